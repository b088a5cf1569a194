/*
 * Stand-in for the UI toolkit's text field: an AWT text field.
 */
package oracle.ewt.lwAWT.lwText;

import java.awt.TextField;

public class LWTextField extends TextField
{
    public LWTextField()
    {
    }

    public LWTextField(String text)
    {
        super(text);
    }
}
