/*
 * Stand-in for the UI toolkit's double-buffered dialog: an AWT dialog.
 */
package oracle.ewt.lwAWT;

import java.awt.Dialog;
import java.awt.Frame;

public class BufferedDialog extends Dialog
{
    public BufferedDialog(Frame owner, String title, boolean modal)
    {
        super(owner, title, modal);
    }
}
