/*
 * Stand-in for the UI toolkit's window helpers.
 */
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class WindowUtils
{
    /** The window closes when its close box is pressed. */
    public static void registerWindow(Window window)
    {
        window.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                e.getWindow().dispose();
            }
        });
    }

    /** Puts the window in the middle of the screen. */
    public static void centerWindow(Window window)
    {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        window.setLocation((screen.width - window.getWidth()) / 2,
                           (screen.height - window.getHeight()) / 2);
    }

    /** The frame that holds the component, or null. */
    public static Frame parentFrame(Component component)
    {
        while (component != null && !(component instanceof Frame))
            component = component.getParent();
        return (Frame) component;
    }
}
