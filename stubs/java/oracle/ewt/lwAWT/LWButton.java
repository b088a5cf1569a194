/*
 * Stand-in for the UI toolkit's push button: an AWT button.
 */
package oracle.ewt.lwAWT;

import java.awt.Button;

public class LWButton extends Button
{
    public LWButton(String label)
    {
        super(label);
    }

    /** AWT has no default button, so the button is shown as it is. */
    public void setDefault(boolean isDefault)
    {
    }

    /** AWT shows no tool tips; the text becomes the button's accessible description. */
    public void setToolTipValue(String value)
    {
        getAccessibleContext().setAccessibleDescription(value);
    }
}
