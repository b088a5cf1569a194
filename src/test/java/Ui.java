/*
 * Helpers that put a page in a frame on the real display and drive it through one shared
 * java.awt.Robot, so tests act through the same input queue a user would. Each input helper ends
 * with settle(), so callers can read component state or screen pixels right after an action.
 * Component lookups walk the container tree depth first, so an index given to find counts matches
 * in that order. closeAll disposes every window, so one test leaves nothing behind for the next.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

/** Shows pages on the display and drives them with the mouse and keyboard, as a user would. */
class Ui
{
    /**
     * Made on first use by robot(); new Robot throws where the environment is headless.
     */
    private static Robot robot;

    static Robot robot() throws Exception
    {
        if (robot == null)
            robot = new Robot();
        return robot;
    }

    /** The page in a 630 by 400 frame, as the pages' own starts show them. */
    static Frame show(Component page) throws Exception
    {
        Frame frame = new Frame();
        frame.add(page);
        frame.setSize(630, 400);
        frame.setVisible(true);
        settle();
        return frame;
    }

    static void settle() throws Exception
    {
        // Three rounds, each with a sleep, since layout or painting done in answer to one drained
        // round can queue more events.
        for (int i = 0; i < 3; i++)
        {
            Toolkit.getDefaultToolkit().sync();
            robot().waitForIdle();
            Thread.sleep(100);
        }
    }

    static <T extends Component> List<T> all(Container root, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        // Pre-order: a match comes before any matches inside it, and a matching container is still
        // searched.
        for (Component child : root.getComponents())
        {
            if (type.isInstance(child))
                found.add(type.cast(child));
            if (child instanceof Container)
                found.addAll(all((Container) child, type));
        }
        return found;
    }

    static <T extends Component> T find(Container root, Class<T> type, int index)
    {
        // Throws IndexOutOfBoundsException when fewer than index + 1 components of the type exist.
        return all(root, type).get(index);
    }

    static void click(Component component) throws Exception
    {
        // The centre of the component, e.g. a 100 by 20 button is clicked at 50, 10.
        click(component, component.getWidth() / 2, component.getHeight() / 2);
    }

    /** A left click at x, y within the component. */
    static void click(Component component, int x, int y) throws Exception
    {
        // Screen coordinates, so the component must be showing; getLocationOnScreen throws
        // otherwise.
        Point at = component.getLocationOnScreen();
        robot().mouseMove(at.x + x, at.y + y);
        robot().mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot().mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        settle();
    }

    /** Types lower-case letters, digits and spaces. */
    static void type(String text) throws Exception
    {
        for (char c : text.toCharArray())
        {
            // No shift key is pressed, so a character that needs shift comes out as its unshifted
            // key.
            int code = KeyEvent.getExtendedKeyCodeForChar(c);
            robot().keyPress(code);
            robot().keyRelease(code);
        }
        settle();
    }

    static void press(int keyCode) throws Exception
    {
        robot().keyPress(keyCode);
        robot().keyRelease(keyCode);
        settle();
    }

    /** The first showing window of that kind, waiting for it to open. */
    static <T extends Window> T waitForWindow(Class<T> type) throws Exception
    {
        // Polls every 100 ms, giving up after about 10 seconds.
        for (int i = 0; i < 100; i++)
        {
            for (Window window : Window.getWindows())
                if (type.isInstance(window) && window.isShowing())
                    return type.cast(window);
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " opened");
    }

    static void closeAll()
    {
        // Hidden windows are disposed too, so a later waitForWindow cannot pick up a leftover.
        for (Window window : Window.getWindows())
            window.dispose();
    }
}
