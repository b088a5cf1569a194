/*
 * Tests the layout and marking that the pages share, on the real screen through Ui. One test
 * checks that a two-panel page stacks its title, main panel and dialog panel top to bottom, using
 * their positions in the frame. Another marks and unmarks a prompt, comparing both its background
 * property and the pixel colour actually painted. The last starts each listed page through its own
 * main on a separate thread, waits for the window it opens, and checks that every visible child
 * lies within that window. It also checks that multi-line labels get at least their preferred
 * height. Every window is disposed after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JViewport;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import org.junit.After;
import org.junit.Test;

/** What every page has from the wizard page: its title, its panels, marking, and room at 630 by 400. */
public class WizardPageTest
{
    /**
     * Classes in the default package, each with a static main(String[]) that opens a window; the
     * last test loads them by name.
     */
    private static final String[] PAGES = {
        "CustomConfigurationOptions", "DBConfig", "DisplayNodes", "LocalNaming", "MemoryCalculator",
        "OiMultiSelectTable", "OiNetConfigDialog", "OiTextSpreadTable", "OiTwoPanel", "OiVDSKMirror",
        "PasswdPanel", "OiifmSingleSelectPanelC",
    };

    @After
    public void close()
    {
        Ui.closeAll();
    }

    /**
     * Measured from the window's outer corner, so it includes any title bar and borders.
     */
    private Rectangle boundsIn(Component component, Window window)
    {
        Point at = component.getLocationOnScreen();
        Point origin = window.getLocationOnScreen();
        return new Rectangle(at.x - origin.x, at.y - origin.y, component.getWidth(), component.getHeight());
    }

    @Test
    public void titleStandsAboveMainPanelAndDialogPanelBelowIt() throws Exception
    {
        OiTwoPanel page = new OiTwoPanel();
        page.setTitleLabel("Two fields");
        Window frame = Ui.show(page);
        // Index 0 in each find means the first match in depth-first order; the parent of the first
        // checkbox stands for the dialog panel.
        Label title = Ui.find(page, Label.class, 0);
        Container mainPanel = Ui.find(page, MultiLineLabel.class, 0).getParent();
        Container dlgPanel = Ui.find(page, LWCheckbox.class, 0).getParent();

        assertEquals("Two fields", title.getText());
        // One component's bottom edge must be at or above the next one's top, so touching passes
        // and overlap fails.
        assertTrue(boundsIn(title, frame).getMaxY() <= boundsIn(mainPanel, frame).y);
        assertTrue(boundsIn(mainPanel, frame).getMaxY() <= boundsIn(dlgPanel, frame).y);
    }

    @Test
    public void markPaintsTheMarkColourAndUnmarkRestoresIt() throws Exception
    {
        LocalNaming page = new LocalNaming();
        Ui.show(page);
        MultiLineLabel prompt = Ui.find(page, MultiLineLabel.class, 0);
        Color promptColour = prompt.getBackground();

        page.markPrompt();
        // The mark colour must differ from the original, or the checks after unmark would prove
        // nothing.
        assertNotEquals(promptColour, prompt.getBackground());
        // Reads what the screen shows rather than the property alone, so a missing repaint fails
        // here.
        assertEquals(prompt.getBackground(), paintedNearLowerRight(prompt));
        page.unmarkPrompt();
        assertEquals(promptColour, prompt.getBackground());
        assertEquals(promptColour, paintedNearLowerRight(prompt));
    }

    /** The colour on screen just inside the component's lower right corner, once painting is done. */
    private Color paintedNearLowerRight(Component component) throws Exception
    {
        Ui.settle();
        Point at = component.getLocationOnScreen();
        // Two pixels in from the right and bottom, e.g. a 200 by 40 label at 10, 10 on screen is
        // read at 208, 48.
        return Ui.robot().getPixelColor(at.x + component.getWidth() - 2, at.y + component.getHeight() - 2);
    }

    private void assertWhole(Container container, Window window)
    {
        // Starts at 0, 0 because boundsIn measures from the window's own corner.
        Rectangle inside = new Rectangle(0, 0, window.getWidth(), window.getHeight());
        for (Component child : container.getComponents())
        {
            // Hidden children and children of zero height are skipped, so their bounds are never
            // checked.
            if (!child.isVisible() || child.getHeight() == 0)
                continue;
            String where = window.getName() + ": " + child;
            assertTrue(where, inside.contains(boundsIn(child, window)));
            if (child instanceof MultiLineLabel)
                assertTrue(where, child.getHeight() >= child.getPreferredSize().height);
            // The child of a viewport may be larger than the window and scroll inside it, so
            // viewports are not searched.
            if (child instanceof Container && !(child instanceof JViewport))
                assertWhole((Container) child, window);
        }
    }

    @Test
    public void everyPageStartsWholeAndWrappedInsideItsWindow() throws Exception
    {
        for (String page : PAGES)
        {
            // main runs on its own thread, which leaves the test thread free to poll for the
            // window even if main blocks.
            Thread start = new Thread(() -> {
                try
                {
                    // The cast to Object passes the empty array as main's single argument instead
                    // of spreading it as varargs.
                    Class.forName(page).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
                }
                catch (ReflectiveOperationException e)
                {
                    throw new RuntimeException(e);
                }
            });
            start.start();
            // Takes the first showing window of any kind.
            Window window = Ui.waitForWindow(Window.class);
            Ui.settle();
            // Naming the window makes each failure message from assertWhole name the page.
            window.setName(page);
            assertWhole(window, window);
            Ui.closeAll();
            // Waits at most 10 seconds for main to return; the loop goes on to the next page even
            // if it has not.
            start.join(10000);
        }
    }
}
