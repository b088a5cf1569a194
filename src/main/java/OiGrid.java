import java.awt.Component;

import javax.swing.table.TableCellRenderer;

import oracle.ewt.grid.Grid;

/**
 * Grid that shows its leading rows disabled, such as the required protocols of
 * OiMultiSelectTable.
 */
public class OiGrid extends Grid
{
    /**
     * Rows before this index are shown disabled. Static, so every grid uses the last value set.
     */
    public static int disableRows = 0;

    /**
     * With disableRows at 2, rows 0 and 1 paint disabled. At 0, the default, no row is disabled.
     */
    public Component prepareRenderer(TableCellRenderer renderer, int row, int column)
    {
        Component cell = super.prepareRenderer(renderer, row, column);
        if (row < disableRows)
            cell.setEnabled(false);
        return cell;
    }
}
