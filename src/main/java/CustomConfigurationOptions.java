/*
 * Builds a wizard panel that offers three mutually exclusive configuration choices under a
 * word-wrapped prompt, and lets the caller read or preset the choice as a 1-based number. The
 * constructor first builds one container for the prompt and one for the three check boxes, then
 * places both in the inherited mainPanel, so createPanel0 and createPanel1 must run before those
 * adds. The three boxes share one LWCheckboxGroup, so they behave as a radio group that starts on
 * the first box. The label setters and the mark and unmark methods each change one widget's text
 * or background and do not depend on one another.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

public class CustomConfigurationOptions
        extends OiifpWizPanel
        implements ItemListener {
    private static final String DEFAULT_TITLE =
            "Select Configuration Option";
    private static final String DEFAULT_PROMPT_0 =
            "Select the configuration that suits your needs. You can choose "
            + "either to create a database or to configure Automatic Storage Management (ASM) "
            + "for managing database file storage. "
            + "Alternatively, you can choose to install just the software necessary to run a "
            + "database, and perform any database configuration later.";
    private static final String DEFAULT_CHECK_BOX_0 =
            "Create a starter database";
    private static final String DEFAULT_CHECK_BOX_1 =
            "Configure Automatic Storage Management (ASM)";
    private static final String DEFAULT_CHECK_BOX_2 =
            "Install database Software only";
    /**
     * Wrapped through WordWrapper so the long default prompt breaks across lines; setPrompt0 can
     * replace the text later.
     */
    private MultiLineLabel prompt0 = new MultiLineLabel(WordWrapper.getTextWrapper(),
            DEFAULT_PROMPT_0);
    /**
     * Sharing this group makes the boxes exclusive: turning one on turns off the one that was on,
     * which is why setSelection only ever sets a state to true.
     */
    private LWCheckboxGroup checkGroup = new LWCheckboxGroup();
    private LWCheckbox checkbox0 = new LWCheckbox(DEFAULT_CHECK_BOX_0,
                                                  checkGroup, true);
    private LWCheckbox checkbox1 = new LWCheckbox(DEFAULT_CHECK_BOX_1,
                                                  checkGroup, false);
    private LWCheckbox checkbox2 = new LWCheckbox(DEFAULT_CHECK_BOX_2,
                                                  checkGroup, false);
    private LWContainer panel0 = null;
    private LWContainer panel1 = null;
    private GridBagLayout gridBag = new GridBagLayout();
    /**
     * Constraints reused for both cells of mainPanel; addComponent overwrites every field it uses
     * before each add, and GridBagLayout.setConstraints keeps its own copy, so one component's
     * settings do not carry over to the next.
     */
    private GridBagConstraints c;
    private Color _defaultColor;

    public CustomConfigurationOptions() {
        super(DEFAULT_TITLE);

        mainPanel.setLayout(gridBag);
        c = new GridBagConstraints();
        createPanel0();
        createPanel1();

        // The listener does nothing on a change, so the current choice is read only when
        // getSelection is called.
        checkbox0.addItemListener(this);
        checkbox1.addItemListener(this);
        checkbox2.addItemListener(this);
        // make sure panel0 fill up extra spaces
        addComponent(panel0, mainPanel, gridBag, c, GridBagConstraints.BOTH,
                     GridBagConstraints.WEST, 0, 1, 1,
                     1, 1.0, 1.0, new Insets(0, 0, 0, 0));
        // panel1 gets no vertical weight, so all spare height goes to the prompt panel above it,
        // and the 100-pixel bottom inset keeps the boxes off the bottom edge. Row 0 is left empty
        // and takes no space.
        addComponent(panel1, mainPanel, gridBag, c, GridBagConstraints.BOTH,
                     GridBagConstraints.WEST, 0, 2, 1,
                     1, 1.0, 0.0, new Insets(0, 0, 100, 0));

    }

    // Prompt
    public void createPanel0() {
        GridBagLayout panelGridBag = new GridBagLayout();
        GridBagConstraints panelConstraints = new GridBagConstraints();

        panel0 = new LWContainer();
        panel0.setLayout(panelGridBag);
        addComponent(prompt0, panel0, panelGridBag, panelConstraints,
                     GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 0, 1,
                     1, 1.0, 1.0, new Insets(0, 0, 0, 0));

    }
    
    // Check boxes
    public void createPanel1() {
        GridBagLayout panelGridBag = new GridBagLayout();
        GridBagConstraints panelConstraints = new GridBagConstraints();

        panel1 = new LWContainer();
        panel1.setLayout(panelGridBag);
        // Each box spans two columns with a 15-pixel left indent; only this first one has no top
        // inset, so it sits flush with the top of panel1.
        addComponent(checkbox0, panel1, panelGridBag, panelConstraints,
                    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, 2,
                    1, 1.0, 1.0, new Insets(0, 15, 0, 0));
        addComponent(checkbox1, panel1, panelGridBag, panelConstraints,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 1, 2,
                     1, 1.0, 1.0, new Insets(10, 15, 0, 0));
        // gridy 4 leaves rows 2 and 3 empty. GridBagLayout gives empty rows no height, so this box
        // still appears directly below checkbox1, separated only by its 10-pixel top inset.
        addComponent(checkbox2, panel1, panelGridBag, panelConstraints,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 4, 2,
                     1, 1.0, 1.0, new Insets(10, 15, 0, 0));

    }

    /*
     *  Set the prompt string
     */

    public void setPrompt0(String text) {
        // A null argument leaves the current text as it is; the three label setters below follow
        // the same rule.
        if (text != null)
            prompt0.setText(text);
    }

    /*
     *  Set the check box lables
     */
    public void setCheckBoxLabel0(String text) {
        if (text != null)
            checkbox0.setLabel(text);
    }

    public void setCheckBoxLabel1(String text) {
        if (text != null)
            checkbox1.setLabel(text);
    }

    public void setCheckBoxLabel2(String text) {
        if (text != null)
            checkbox2.setLabel(text);
    }

    /*
     * Set the selected item from index
     * <p> Indexes are
     * <p> Create a database - 0th check box
     * <p> Configure ASM - 1st checkbox
     * <p> Install Software - 2nd Checkbox
     */
    public void setSelection(Integer objInt) {
        // Maps the 1-based value to a box: 1 selects checkbox0, 2 selects checkbox1, and any other
        // value, including 0, 3 or a negative number, selects checkbox2. A null argument throws
        // NullPointerException here.
        int index = objInt.intValue();
        if (index == 1)
            checkbox0.setState(true);
        else if (index == 2)
            checkbox1.setState(true);
        else
            checkbox2.setState(true);
        return;
    }

    /*
     * Get the selected item
     * <p> Indexes are
     * <p> Create a database - 0th check box
     * <p> Configure ASM - 1st checkbox
     * <p> Install Software - 2nd Checkbox
     */
    public Integer getSelection() {
        // Starts at 1 for checkbox0, then checks checkbox1 and checkbox2 in turn, giving 1, 2 or
        // 3. This is the numbering setSelection accepts, so passing the result back, for example
        // 3, turns the same box on again.
        int index = 1;
        if (checkbox1.getState())
            index = 2;
        else if (checkbox2.getState())
            index = 3;
        return new Integer(index);
    }

    /**
     * Listener for the check boxes; a selection needs no further action.
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
        }
    }

    /**
     * Helper function
     */
    private void addComponent(Component src, Container dest,
                              GridBagLayout gbl, GridBagConstraints gbc,
                              int fill, int anchor,
                              int x, int y, int w, int h,
                              double weightx, double weighty,
                              Insets insets) {
        // Copies each layout argument onto gbc, registers the constraints for src, and then adds
        // src to dest. x and y are grid cells, w and h are spans in cells, and the weights decide
        // how spare space is shared.
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.insets = insets;
        gbl.setConstraints(src, gbc);
        dest.add(src);
    }

    public void markPrompt0() {
        // _markColor comes from the superclass. Each mark method changes only a background, and
        // the matching unmark method sets that same widget back.
        prompt0.setBackground(_markColor);
    }

    public void markCheckBoxLabel0() {
        checkbox0.setBackground(_markColor);
    }

    public void markCheckBoxLabel1() {
        checkbox1.setBackground(_markColor);
    }

    public void markCheckBoxLabel2() {
        checkbox2.setBackground(_markColor);
    }

    /**
     * Colors all three boxes as one unit, mirrored by unmarkSelection.
     */
    public void markSelection() {
        checkbox0.setBackground(_markColor);
        checkbox1.setBackground(_markColor);
        checkbox2.setBackground(_markColor);
    }

    public void unmarkPrompt0() {
        prompt0.setBackground(_defaultColor);
    }

    public void unmarkCheckBoxLabel0() {
        checkbox0.setBackground(_defaultColor);
    }

    public void unmarkCheckBoxLabel1() {
        checkbox1.setBackground(_defaultColor);
    }

    public void unmarkCheckBoxLabel2() {
        checkbox2.setBackground(_defaultColor);
    }

    public void unmarkSelection() {
        checkbox0.setBackground(_defaultColor);
        checkbox1.setBackground(_defaultColor);
        checkbox2.setBackground(_defaultColor);
    }

    public static void main(String[] args) {
        Frame f = new Frame();
        // Standalone preview that shows the panel in a plain 630 by 400 pixel Frame.
        OiifpWizPanel wizPanel = new CustomConfigurationOptions();
        f.add(wizPanel);
        f.setSize(630, 400);
        f.show();
    }
}
