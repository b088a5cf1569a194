/*
 * Checks the typing pages: the node page's add and remove buttons, the four masked password fields
 * with their trimming and thirty-character limit, and the memory calculator's labels and dialogs.
 * Buttons are pressed by dispatching an action event straight to them. Any call that blocks on a
 * modal dialog runs on its own thread, which the test joins after closing the dialog.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.List;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.util.ArrayList;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import org.junit.After;
import org.junit.Test;

/** The pages where the user types: node names, passwords, and the memory figures shown. */
public class FieldPagesTest
{
    @After
    public void close()
    {
        Ui.closeAll();
    }

    /**
     * The action command is the button's label, as a real press would send it.
     */
    private void press(Button button)
    {
        button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
    }

    @Test
    public void displayNodesAddsAndRemovesNodes() throws Exception
    {
        DisplayNodes page = new DisplayNodes();
        Ui.show(page);
        List nodes = Ui.find(page, List.class, 0);
        LWTextField field = Ui.find(page, LWTextField.class, 0);
        Button add = Ui.find(page, Button.class, 0);
        Button remove = Ui.find(page, Button.class, 1);
        // The list starts with the local host's name as its only node.
        assertArrayEquals(new String[] {InetAddress.getLocalHost().getHostName()}, page.getNodeList());

        Ui.click(field);
        Ui.type("node2");
        press(add);
        // A blank entry is not added, and the field keeps the blanks instead of being cleared.
        field.setText("   ");
        press(add);
        assertEquals("node2", page.getNodeList()[1]);
        assertEquals(2, page.getNodeList().length);
        assertEquals("   ", field.getText());

        // Both rows stay selected, so Remove empties the list. With no nodes, the list and the
        // third multi-line label are disabled, and adding a node enables the list again.
        nodes.select(0);
        nodes.select(1);
        press(remove);
        assertEquals(0, page.getNodeList().length);
        assertFalse(nodes.isEnabled());
        assertFalse(Ui.find(page, MultiLineLabel.class, 2).isEnabled());

        field.setText("node3");
        press(add);
        assertTrue(nodes.isEnabled());
    }

    @Test
    public void passwdPanelMasksAndKeepsThirtyCharacters() throws Exception
    {
        PasswdPanel page = new PasswdPanel();
        Ui.show(page);
        java.util.List<LWPasswordField> fields = Ui.all(page, LWPasswordField.class);
        assertEquals(4, fields.size());
        for (LWPasswordField field : fields)
            assertEquals('*', field.getEchoChar());

        // The third field is read back through getText2, so fields and getters both count from
        // zero.
        Ui.click(fields.get(2));
        Ui.type("secret word");
        assertEquals("secret word", page.getText2());

        page.setText0("  padded  ");
        assertEquals("padded", page.getText0());
        // Thirty-six characters are cut to the first thirty, and typing more afterwards keeps the
        // length at thirty.
        page.setText3("abcdefghijklmnopqrstuvwxyz0123456789");
        assertEquals("abcdefghijklmnopqrstuvwxyz0123", page.getText3());
        Ui.click(fields.get(3));
        Ui.type("more");
        assertEquals(30, page.getText3().length());
    }

    @Test
    public void memoryCalculatorSplitsTheMemoryAndClosesOnOk() throws Exception
    {
        // The total reads 2048 while the parts add to 739 + 1108 + 200 = 2047, so each figure is
        // checked as displayed rather than as a sum.
        MemoryCalculator calculator = new MemoryCalculator(0, 0, 40, 50, 4096, 200);
        ArrayList<String> texts = new ArrayList<String>();
        for (LWLabel label : Ui.all(calculator, LWLabel.class))
            texts.add(label.getText());
        assertEquals(java.util.List.of("Shared memory (SGA):", "739", "MB",
                                       "Process private memory (PGA):", "1108", "MB",
                                       "Memory for processes:", "200", "MB",
                                       "--------------------------------------------------------",
                                       "Total memory:", "2048", "MB"), texts);

        Frame owner = new Frame();
        // showDialog blocks until the dialog closes, so it runs on its own thread.
        Thread showing = new Thread(() -> calculator.showDialog(owner));
        showing.start();
        Window dialog = Ui.waitForWindow(BufferedDialog.class);
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        // The dialog must be centred: each offset is the integer half of the free screen space.
        assertEquals((screen.width - dialog.getWidth()) / 2, dialog.getX());
        assertEquals((screen.height - dialog.getHeight()) / 2, dialog.getY());

        Ui.click(Ui.find(dialog, LWButton.class, 0));
        showing.join(10000);
        assertFalse(dialog.isShowing());

        // display opens a second dialog, which its first light-weight button closes in the same
        // way.
        Thread displaying = new Thread(calculator::display);
        displaying.start();
        Window displayed = Ui.waitForWindow(Dialog.class);
        Ui.click(Ui.find(displayed, LWButton.class, 0));
        displaying.join(10000);
        assertFalse(displayed.isShowing());
    }
}
