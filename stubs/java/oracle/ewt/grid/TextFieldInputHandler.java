/*
 * Stand-in for the UI toolkit's text cell editor: a key typed on a cell, or a press on the cell
 * that has the focus, edits it in a shared text field.
 */
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class TextFieldInputHandler extends CellInputHandler
{
    private static TextFieldInputHandler sInputHandler;
    private LWTextField field;
    private String startText;

    public static TextFieldInputHandler createTextFieldInputHandler()
    {
        return new TextFieldInputHandler();
    }

    public static CellInputHandler getCellInputHandler()
    {
        if (sInputHandler == null)
            sInputHandler = createTextFieldInputHandler();
        return sInputHandler;
    }

    public void mousePressed(MouseEvent e, Grid grid, int column, int row)
    {
        Cell focus = grid.getFocusCell();
        if (focus.column == column && focus.row == row && e.getClickCount() > 1)
            grid.startCellEdit(column, row);
        super.mousePressed(e, grid, column, row);
    }

    /** A printable key starts the edit with that character. */
    public void keyTyped(KeyEvent e, Grid grid, int column, int row)
    {
        char key = e.getKeyChar();
        if (key >= ' ' && key != KeyEvent.VK_DELETE && key != KeyEvent.CHAR_UNDEFINED)
        {
            grid.startCellEdit(column, row);
            field.setText(String.valueOf(key));
            field.setCaretPosition(1);
            e.consume();
        }
    }

    public Component getEditControl(Grid grid, int column, int row)
    {
        if (field == null)
            field = new LWTextField();
        return field;
    }

    public boolean isDirty(Grid grid, int column, int row)
    {
        return !field.getText().equals(startText);
    }

    public void startEdit(Grid grid, int column, int row, Object data)
    {
        startText = data == null ? "" : data.toString();
        field.setText(startText);
        field.selectAll();
    }

    public Object commitEdit(Grid grid, int column, int row)
    {
        return field.getText();
    }
}
