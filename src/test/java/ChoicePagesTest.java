/*
 * Drives the choice pages under JUnit and checks the selections, enabled states and values they
 * report. Each test builds a page, then acts on its components through clicks, dispatched events
 * or setters. A test that opens a modal dialog starts the blocking call on a second thread,
 * answers the dialog, then joins that thread with a ten-second limit.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The pages where the user picks one of a few choices. */
public class ChoicePagesTest
{
    /**
     * The temporary folder gives the browse test a real directory to choose, and JUnit deletes it
     * after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit runs this after every test, including failed ones.
     */
    @After
    public void close()
    {
        Ui.closeAll();
    }

    @Test
    public void customConfigurationBoxesActAsOneRadioGroup() throws Exception
    {
        CustomConfigurationOptions page = new CustomConfigurationOptions();
        Ui.show(page);
        List<LWCheckbox> boxes = Ui.all(page, LWCheckbox.class);

        // Clicking near the left edge at half height hits the box itself. Choosing the second box
        // reports 2, so selections count from one, and the first box is cleared as in a radio
        // group.
        Ui.click(boxes.get(1), 8, boxes.get(1).getHeight() / 2);
        assertEquals(Integer.valueOf(2), page.getSelection());
        assertFalse(boxes.get(0).getState());

        // setSelection takes the same one-based numbers that getSelection returns.
        page.setSelection(3);
        assertEquals(Integer.valueOf(3), page.getSelection());
        page.setSelection(1);
        assertEquals(Integer.valueOf(1), page.getSelection());
    }

    @Test
    public void dbConfigShowsEachOptionAboveItsDescription() throws Exception
    {
        DBConfig page = new DBConfig();
        Ui.show(page);
        List<LWCheckbox> boxes = Ui.all(page, LWCheckbox.class);
        List<NonJAWSReadableMultiLineLabel> descriptions = Ui.all(page, NonJAWSReadableMultiLineLabel.class);
        assertEquals(3, boxes.size());
        // A larger y means the description lies below its option's check box.
        assertTrue(descriptions.get(1).getY() > boxes.get(1).getY());
        // The check box's accessible name joins the option title and its description with a
        // newline, so the box alone carries both.
        assertEquals("Data Warehouse\nA starter database optimized for data warehousing applications",
                     boxes.get(1).getAccessibleContext().getAccessibleName());
        // The description label answers null as its name, so its text is not read a second time.
        assertNull(descriptions.get(1).getAccessibleContext().getAccessibleName());

        // The array alternates title and description, so four strings make two options, and after
        // the change the selection is back at the first option.
        page.setOptions0(new String[] {"One", "First", "Two", "Second"});
        Ui.settle();
        assertEquals(2, Ui.all(page, LWCheckbox.class).size());
        assertEquals(Integer.valueOf(1), page.getSelection());
        page.setSelection(2);
        assertEquals(Integer.valueOf(2), page.getSelection());
    }

    @Test
    public void localNamingChoicesEnableThePath() throws Exception
    {
        LocalNaming page = new LocalNaming();
        Ui.show(page);
        page.setDirectory("/opt/names");
        List<LWCheckbox> boxes = Ui.all(page, LWCheckbox.class);
        Button browse = Ui.find(page, Button.class, 0);

        // The second option disables both the Browse button and the path field. getDirectory then
        // answers "NO" with an empty path, even though a directory was set.
        Ui.click(boxes.get(1), 8, boxes.get(1).getHeight() / 2);
        assertFalse(browse.isEnabled());
        assertFalse(Ui.find(page, LWTextField.class, 0).isEnabled());
        assertArrayEquals(new String[] {"NO", ""}, page.getDirectory());

        // Returning to the first option brings back the directory set earlier, so turning the path
        // off did not erase it.
        Ui.click(boxes.get(0), 8, boxes.get(0).getHeight() / 2);
        assertTrue(browse.isEnabled());
        assertArrayEquals(new String[] {"YES", "/opt/names"}, page.getDirectory());
    }

    @Test
    public void localNamingBrowseFillsTheChosenFolder() throws Exception
    {
        LocalNaming page = new LocalNaming();
        Ui.show(page);
        Button browse = Ui.find(page, Button.class, 0);
        // The Browse action blocks until the chooser dialog closes, so it runs on its own thread
        // while the test answers the dialog.
        Thread browsing = new Thread(() -> page.actionPerformed(new ActionEvent(browse, 0, "Browse")));
        browsing.start();

        JDialog dialog = Ui.waitForWindow(JDialog.class);
        JFileChooser chooser = Ui.find(dialog.getContentPane(), JFileChooser.class, 0);
        // The chooser must offer this machine's file system roots.
        assertArrayEquals(File.listRoots(), chooser.getFileSystemView().getRoots());
        File chosen = folder.newFolder("names");
        // Selection and approval run on the Swing event thread, which owns the chooser's state.
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(chosen);
            chooser.approveSelection();
        });
        // The time limit stops a dialog that never closes from hanging the test; the assertion
        // below then fails instead.
        browsing.join(10000);

        assertArrayEquals(new String[] {"YES", chosen.getPath()}, page.getDirectory());
    }

    @Test
    public void oiTwoPanelCheckboxEnablesTheFields() throws Exception
    {
        OiTwoPanel page = new OiTwoPanel();
        Ui.show(page);
        page.setText1("first");
        page.setText2("second");
        LWTextField field = Ui.find(page, LWTextField.class, 0);
        // The field starts disabled, and while it is disabled getText1 answers an empty string
        // even though text was set.
        assertFalse(field.isEnabled());
        assertEquals("", page.getText1());

        LWCheckbox box = Ui.find(page, LWCheckbox.class, 0);
        // Ticking the box enables the field and the second label, and the texts set earlier are
        // then returned.
        Ui.click(box, 8, box.getHeight() / 2);
        assertTrue(field.isEnabled());
        assertTrue(Ui.find(page, LWLabel.class, 1).isEnabled());
        assertEquals("first", page.getText1());
        assertEquals("second", page.getText2());
    }

    @Test
    public void vdskMirrorSecondChoiceKeepsOnlyTheFirstLocation() throws Exception
    {
        OiVDSKMirror page = new OiVDSKMirror();
        Ui.show(page);
        List<LWTextField> fields = Ui.all(page, LWTextField.class);
        assertTrue(fields.get(2).isEnabled());

        // Choice 2 leaves only the first location field enabled.
        page.setSelection(2);
        assertEquals(Integer.valueOf(2), page.getSelection());
        assertTrue(fields.get(0).isEnabled());
        assertFalse(fields.get(1).isEnabled());
        assertFalse(fields.get(2).isEnabled());

        page.setSelection(1);
        assertEquals(Integer.valueOf(1), page.getSelection());
        assertTrue(fields.get(2).isEnabled());

        LWCheckbox first = Ui.find(page, LWCheckbox.class, 0);
        LWCheckbox second = Ui.find(page, LWCheckbox.class, 1);
        // After the second box is clicked, a deselect event for the first box is sent directly, as
        // a radio group would send it; field 1 must stay disabled.
        Ui.click(second, 8, second.getHeight() / 2);
        first.dispatchEvent(new ItemEvent(first, ItemEvent.ITEM_STATE_CHANGED, first, ItemEvent.DESELECTED));
        assertFalse(fields.get(1).isEnabled());

        // The ampersand is dropped from what getLabel3 returns, and the value given to setText2
        // comes back trimmed.
        page.setLabel3("Voting &Disk:");
        assertEquals("Voting Disk:", page.getLabel3());
        page.setText2("  /dev/vote  ");
        assertEquals("/dev/vote", page.getText2());

        // The check boxes' parent group gets a larger top inset once a subtitle is set, which
        // makes room for it.
        LWContainer group = (LWContainer) Ui.find(page, LWCheckbox.class, 0).getParent();
        int top = group.getInsets().top;
        page.setSubTitle0("Storage");
        assertTrue(group.getInsets().top > top);
    }

    /**
     * Builds choices named "Choice 0" onward. Only index 2 gets a description, so the rest
     * exercise the null case.
     */
    private OiifmInfo[] choices(int count)
    {
        OiifmInfo[] choices = new OiifmInfo[count];
        for (int i = 0; i < count; i++)
            choices[i] = new OiifmInfo("Choice " + i, i == 2 ? "The third one." : null);
        return choices;
    }

    @Test
    public void singleSelectShowsRadioButtonsBelowTenAndAListFromTen() throws Exception
    {
        // Without a starting index the page has no selection and answers null.
        assertNull(new OiifmSingleSelectPanelC("Pick one", choices(3)).getSelection());

        OiifmSingleSelectPanelC page = new OiifmSingleSelectPanelC("Pick one", choices(9), 0);
        Ui.show(page);
        assertEquals(9, Ui.all(page, LWCheckbox.class).size());
        // The expected texts include an empty string, so a choice with a null description shows
        // empty text.
        assertEquals(Arrays.asList("The third one.", ""), texts(Ui.all(page, MultiLineLabel.class)).subList(1, 3));
        // Selecting "Choice 4" reports index 4, because each name is "Choice " followed by its
        // index.
        page.setSelection("Choice 4");
        assertEquals("Choice 4", page.getSelection());
        assertEquals(4, page.getSelectionIndex());

        // At ten choices the radio boxes give way to one list with an item per choice, where
        // selecting by index and by name works the same.
        page.setChoices(choices(10));
        assertTrue(Ui.all(page, LWCheckbox.class).isEmpty());
        assertEquals(10, Ui.find(page, LWList.class, 0).getItemCount());
        page.setSelection(7);
        assertEquals("Choice 7", page.getSelection());
        page.setSelection("Choice 3");
        assertEquals(3, page.getSelectionIndex());
    }

    private List<String> texts(List<MultiLineLabel> labels)
    {
        List<String> texts = new ArrayList<String>();
        for (MultiLineLabel label : labels)
            texts.add(label.getText());
        return texts;
    }

    @Test
    public void singleSelectForwardsItemAndActionEventsToItsListener() throws Exception
    {
        OiifmSingleSelectPanelC page = new OiifmSingleSelectPanelC("Pick one", choices(3), 0);
        List<Object> heard = new ArrayList<Object>();
        // The expected record has no "first", so the second addItemListener replaces the first,
        // and only the latest item listener hears events.
        page.addItemListener(e -> heard.add("first"));
        page.addItemListener((ItemListener) e -> heard.add(e.getSource()));
        page.addActionListener((ActionListener) e -> heard.add(e.getActionCommand()));
        LWCheckbox radio = Ui.find(page, LWCheckbox.class, 1);

        // The radio box's item event reaches the listener with the radio box as its source, and
        // the action command passes through unchanged.
        radio.dispatchEvent(new ItemEvent(radio, ItemEvent.ITEM_STATE_CHANGED, radio, ItemEvent.SELECTED));
        page.actionPerformed(new ActionEvent(radio, 0, "chosen"));

        assertEquals(Arrays.asList(radio, "chosen"), heard);
    }

    @Test
    public void infoButtonShowsTheSelectedChoiceUntilOk() throws Exception
    {
        // Twelve choices put the page in list mode, with the third choice preselected.
        OiifmSingleSelectPanelC page = new OiifmSingleSelectPanelC("Pick one", choices(12), 2);
        // The dialog title comes from this resource id and must read "Information".
        page.setInfoTitleID("S_INFORMATION");
        Ui.show(page);
        LWButton info = Ui.find(page, LWButton.class, 0);
        Thread asking = new Thread(() -> page.actionPerformed(new ActionEvent(info, 0, "info")));
        asking.start();

        Dialog dialog = Ui.waitForWindow(Dialog.class);
        assertEquals("Information", dialog.getTitle());
        assertEquals("Choice 2", Ui.find(dialog, Label.class, 0).getText());
        assertEquals("The third one.", Ui.find(dialog, MultiLineLabel.class, 0).getText());
        // The page shows the wait cursor for as long as the dialog is open.
        assertEquals(Cursor.WAIT_CURSOR, page.getCursor().getType());

        Button ok = Ui.find(dialog, Button.class, 0);
        // Pressing OK closes the dialog, ends the info action and restores the default cursor.
        ok.dispatchEvent(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "OK"));
        asking.join(10000);
        assertFalse(dialog.isShowing());
        assertSame(Cursor.getDefaultCursor(), page.getCursor());

        // With no selection, the info action is called on the test thread itself. It returns at
        // once, which shows that no modal dialog opened, and the cursor stays at the default.
        OiifmSingleSelectPanelC unselected = new OiifmSingleSelectPanelC("Pick one", choices(12));
        unselected.actionPerformed(new ActionEvent(Ui.find(unselected, LWButton.class, 0), 0, "info"));
        assertSame(Cursor.getDefaultCursor(), unselected.getCursor());
    }
}
