import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

/**
 * Input handler for a check column: a click, or the space key, toggles the cell's Boolean in the
 * grid's data source. Rows before readOnlyRows never change.
 */
public class ReadOnlyBooleanInputHandler extends CellInputHandler
{
    /**
     * Rows before this index are read only. Static, so every grid uses the last value set.
     */
    public static int readOnlyRows = 0;

    private static ReadOnlyBooleanInputHandler _sInputHandler;

    public void mousePressed(MouseEvent e, Grid grid, int column, int row)
    {
        // The press goes to the grid first and then toggles the cell. Every press toggles,
        // whatever the button or click count.
        super.mousePressed(e, grid, column, row);
        toggle(grid, column, row);
    }

    public void keyTyped(KeyEvent e, Grid grid, int column, int row)
    {
        // Only the space key is handled. Other keys are not consumed here.
        if (e.getKeyChar() == ' ')
        {
            toggle(grid, column, row);
            e.consume();
        }
    }

    private void toggle(Grid grid, int column, int row)
    {
        if (row < readOnlyRows)
            return;
        ArrayTwoDDataSource data = grid.getDataSource();
        // Anything but Boolean.TRUE, including null or a string, counts as false, so the first
        // toggle of such a cell stores TRUE.
        data.setData(column, row, Boolean.valueOf(!Boolean.TRUE.equals(data.getData(column, row))));
    }

    // All check columns share one instance.
    public static CellInputHandler getCellInputHandler()
    {
        // Made on first use and then shared by every later caller.
        if (_sInputHandler == null)
        {
            _sInputHandler = new ReadOnlyBooleanInputHandler();
        }
        return _sInputHandler;
    }
}
