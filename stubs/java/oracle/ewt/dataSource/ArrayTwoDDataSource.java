/*
 * Stand-in for the UI toolkit's two-dimensional data source: a table of values addressed by
 * column and row. It is the Swing table model of the grid that shows it, so every change shows.
 */
package oracle.ewt.dataSource;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class ArrayTwoDDataSource extends AbstractTableModel
{
    private int columns;
    private ArrayList<Object[]> rows = new ArrayList<Object[]>();

    public ArrayTwoDDataSource(int columns, int rows)
    {
        this.columns = columns;
        addRows(0, rows);
    }

    public int getRowCount()
    {
        return rows.size();
    }

    public int getColumnCount()
    {
        return columns;
    }

    /** Inserts empty rows before row at. */
    public void addRows(int at, int count)
    {
        for (int i = 0; i < count; i++)
            rows.add(at, new Object[columns]);
        if (count > 0)
            fireTableRowsInserted(at, at + count - 1);
    }

    public void removeRows(int at, int count)
    {
        rows.subList(at, at + count).clear();
        if (count > 0)
            fireTableRowsDeleted(at, at + count - 1);
    }

    public Object getData(int column, int row)
    {
        return rows.get(row)[column];
    }

    public void setData(int column, int row, Object data)
    {
        rows.get(row)[column] = data;
        fireTableCellUpdated(row, column);
    }

    public Object getValueAt(int row, int column)
    {
        return getData(column, row);
    }
}
