/*
 * Stand-in for the installer host's runtime strings: the three the pages ask for.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

public class OiirRuntimeRes extends ListResourceBundle
{
    protected Object[][] getContents()
    {
        return new Object[][] {
            {"S_DEFAULT_FONT", "Dialog"},
            {"S_INFORMATION_SHORTFORM", "Info"},
            {"S_INFORMATION", "Information"},
        };
    }
}
