/*
 * Stand-in for the UI toolkit's check box group: an AWT check box group.
 */
package oracle.ewt.lwAWT;

import java.awt.CheckboxGroup;

public class LWCheckboxGroup extends CheckboxGroup
{
    public LWCheckbox getSelectedCheckbox()
    {
        return (LWCheckbox) super.getSelectedCheckbox();
    }
}
