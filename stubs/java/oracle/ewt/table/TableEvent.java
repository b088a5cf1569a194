/*
 * Stand-in for the UI toolkit's table event: the cell, or the column or row, that it is about.
 */
package oracle.ewt.table;

import java.util.EventObject;

public class TableEvent extends EventObject
{
    private int column;
    private int row;

    public TableEvent(Object source, int column, int row)
    {
        super(source);
        this.column = column;
        this.row = row;
    }

    public int getColumn()
    {
        return column;
    }

    public int getRow()
    {
        return row;
    }
}
