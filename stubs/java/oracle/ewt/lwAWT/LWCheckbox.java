/*
 * Stand-in for the UI toolkit's check box: an AWT check box.
 */
package oracle.ewt.lwAWT;

import java.awt.Checkbox;

public class LWCheckbox extends Checkbox
{
    public LWCheckbox()
    {
    }

    public LWCheckbox(String label, boolean state)
    {
        super(label, state);
    }

    /** In a group the box acts as a radio button. */
    public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
    {
        super(label, group, state);
    }
}
