/*
 * Stand-in for the installer host's cursor helper.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Cursor;

public class OiifmCursorUtil
{
    public static void setCursor(int cursorType, Component component)
    {
        component.setCursor(Cursor.getPredefinedCursor(cursorType));
    }
}
