/*
 * Stand-in for the UI toolkit's cell input handler: what a grid column does with presses, typed
 * keys and focus, and how its cells are edited. This base moves the focus to a pressed cell and
 * edits nothing.
 */
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class CellInputHandler
{
    public void mousePressed(MouseEvent e, Grid grid, int column, int row)
    {
        Cell focus = grid.getFocusCell();
        if (focus.column != column || focus.row != row)
            grid.changeSelection(row, column, false, false);
    }

    public void keyTyped(KeyEvent e, Grid grid, int column, int row)
    {
    }

    public void focusGained(AWTEvent why, Grid grid, int column, int row)
    {
    }

    /** The control the grid puts over a cell to edit it; null edits nothing. */
    public Component getEditControl(Grid grid, int column, int row)
    {
        return null;
    }

    public boolean isDirty(Grid grid, int column, int row)
    {
        return false;
    }

    public void startEdit(Grid grid, int column, int row, Object data)
    {
    }

    public Object commitEdit(Grid grid, int column, int row)
    {
        return null;
    }
}
