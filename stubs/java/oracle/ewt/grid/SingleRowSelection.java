/*
 * Stand-in for the UI toolkit's single row selection: one whole row at a time.
 */
package oracle.ewt.grid;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

public class SingleRowSelection extends GridSelection
{
    private DefaultListSelectionModel rows = new DefaultListSelectionModel();

    public SingleRowSelection()
    {
        rows.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    void install(Grid grid)
    {
        grid.setSelectionModel(rows);
        grid.setRowSelectionAllowed(true);
        grid.setColumnSelectionAllowed(false);
    }

    public void setRowSelected(int row, boolean selected)
    {
        if (selected)
            rows.setSelectionInterval(row, row);
        else
            rows.removeSelectionInterval(row, row);
    }

    /** The selected row, or none. */
    public int[] getSelectedRows()
    {
        int row = rows.getMinSelectionIndex();
        return row < 0 ? new int[0] : new int[] {row};
    }
}
