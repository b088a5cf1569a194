/*
 * Stand-in for the UI toolkit's one-dimensional data source: a list of values, such as a table's
 * column headers.
 */
package oracle.ewt.dataSource;

public class ArrayOneDDataSource
{
    private Object[] items;

    public ArrayOneDDataSource(String[] items)
    {
        this.items = items.clone();
    }

    public int getItemCount()
    {
        return items.length;
    }

    public Object getData(int index)
    {
        return items[index];
    }
}
