/*
 * Edits grid cells through one lazily created LWPasswordField, so the value being typed is masked.
 * Editing starts when a cell gains focus, when the already focused cell is left-clicked, or when
 * any key but tab, escape, newline or return is typed. The control comes from getEditControl,
 * startEdit loads the cell value into it and commitEdit reads it back. The _dirty flag is cleared
 * in startEdit and set by the Dirty text listener or by keyTyped, and isDirty reports it.
 */
import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.InputEventUtils;

public class PasswordFieldInputHandler extends CellInputHandler
{
    boolean _dirty;
    /**
     * Handler handed out by getCellInputHandler; every grid that uses it shares its one password
     * field.
     */
    private static PasswordFieldInputHandler _sInputHandler;
    private LWPasswordField _passwordField;

    public LWPasswordField getLWPasswordField()
    {
	     // getEditControl ignores its arguments, so null and -1 simply return the single field,
	     // creating it on first use.
	     return (LWPasswordField) getEditControl(null, -1, -1);
	}

	//
	// focus gained
	//
	public void focusGained(AWTEvent why,Grid grid,int column,int row)
  	{
	     grid.startCellEdit(column,row);
	}

    public void mousePressed(MouseEvent e, Grid grid, int column, int row)
    {
        Cell focusCell = grid.getFocusCell();
        if(focusCell.column == column && focusCell.row == row)
        {
        	if(InputEventUtils.isLeftMouseButton(e))
            {
                grid.startCellEdit(column, row);
            }
        }
        super.mousePressed(e, grid, column, row);
    }

    public void keyTyped(KeyEvent e, Grid grid, int column, int row)
    {
        // Tab, escape, newline and return are left unconsumed so they pass on to other handling.
        if ( e.getKeyChar() != '\t' &&
             e.getKeyChar() != '\u001b' &&
             e.getKeyChar() != '\n' &&
             e.getKeyChar() != '\r' ) 
    	{
	         grid.startCellEdit(column, row);
             LWPasswordField control = getLWPasswordField();
		     if (control.isEditable())
             {
    	         // Backspace is the only key that will clear the text.
	  	         if ( e.getKeyChar() == '\b')
    		     {
                     control.setText("");
  	    	         _dirty = true;
                 }
	             else
                 {
		             // Any other key replaces the whole value with just that character, caret
		             // after it: typing x into a cell holding secret leaves x.
		             String valueText = String.valueOf(e.getKeyChar());

		  	         control.setText(valueText);
			         control.select(1,1);
			         _dirty = true;
		         }
	         }
		     // Consumed even when the field is not editable.
		     e.consume();
    	}
    }

	//
	// Create or get password field component
	//
	public synchronized Component getEditControl(Grid grid,int column,int row)
  	{
	     if (_passwordField == null)
  	     {
	        _passwordField = new LWPasswordField();
	        _passwordField.addTextListener(new Dirty());
		    _passwordField.setBorderPainter(new FixedBorderPainter(0,2,0,0));
	     }
   	     return _passwordField;
	}

	//
	// Password is dirty method
	//
	public boolean isDirty(Grid grid, int column, int row)
	{
        return _dirty;
    }

	//
	// Start a string edit session
	//
	public void startEdit(Grid grid, int column, int row, Object data)
	{
	     LWPasswordField field = getLWPasswordField();
	     field.setText((String)data);
	     field.selectAll();
	     // Cleared after setText so that loading the cell value does not count as a change if the
	     // Dirty listener fires during setText.
	     _dirty = false;
	}

	//
	// Commit string edit session
	//
	public synchronized Object commitEdit(Grid grid, int column, int row)
	{
	     return getLWPasswordField().getText();
	}	

	//
	// Get cell data input handler (static method)
	//
	public static CellInputHandler getCellInputHandler()
	{
    	if (_sInputHandler == null)
        {
		      _sInputHandler = createPasswordFieldInputHandler();
        }
	    return _sInputHandler;
	}
	
	//
	// Create a new password input handler instance
	//
	public static PasswordFieldInputHandler createPasswordFieldInputHandler()
  	{
	     return new PasswordFieldInputHandler();
	}

	private class Dirty implements TextListener
	{
    	public void textValueChanged(TextEvent e)
		{
	    	_dirty = true;
		}
	}
}
