/*
 * Builds a wizard panel that asks which kind of starter database to create: a wrapped prompt above
 * a radio-style list of options, each followed by an indented description. The options come from a
 * flat string array read as label and description pairs. generateOptionsFromArray turns those
 * pairs into check boxes in one LWCheckboxGroup, plus description labels, and
 * createSingleSelectPanel lays them out in singleSelectPanel. The constructor calls setOptions0
 * with the defaults before building panel0 and panel1. panel1 wraps that same singleSelectPanel,
 * so a later setOptions0 call rebuilds the contents of the container that is already shown. The
 * choice is read and set as a 1-based position.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class DBConfig
        extends OiifpWizPanel {
    private static final String DEFAULT_TITLE =
            "Select Database Configuration";
    private static final String DEFAULT_PROMPT_0 =
            "Select the type of database you wish to create.";
    /**
     * Even-indexed entries are check box labels and each following odd entry is that option's
     * description, so these six entries give three options.
     */
    private static final String[] DEFAULT_OPTIONS = {
                                                    "General Purpose or Transaction Processing",
                                                    "A starter database designed for general purpose usage or transaction-heavy applications.",
                                                    "Data Warehouse",
                                                    "A starter database optimized for data warehousing applications",
                                                    "Advanced",
                                                    "Allows you to customize the configuration of your starter database"
    };
    private MultiLineLabel prompt0 = new MultiLineLabel(WordWrapper.getTextWrapper(),
            DEFAULT_PROMPT_0);

    private LWCheckboxGroup checkgroup1 = new LWCheckboxGroup();
    /**
     * Arrays rebuilt by generateOptionsFromArray; options[i] and optionsDesc[i] always come from
     * the same pair.
     */
    private LWCheckbox options[];
    private NonJAWSReadableMultiLineLabel optionsDesc[];
    private LWContainer panel0 = null;
    private LWContainer panel1 = null;
    /**
     * Created once when the field is initialized and then reused: createSingleSelectPanel empties
     * and refills it, and createPanel1 places it.
     */
    private LWContainer singleSelectPanel = new LWContainer();
    private GridBagLayout gridBag = new GridBagLayout();
    private GridBagConstraints c;
    private Color _defaultColor;
    private static final int CHECK_BOX_0 = 0;
    private static final int CHECK_BOX_1 = 1;

    public DBConfig() {
        super(DEFAULT_TITLE);

        mainPanel.setLayout(gridBag);
        c = new GridBagConstraints();
        setOptions0(DEFAULT_OPTIONS);
        createPanel0();
        createPanel1();

        // panel0 has no vertical weight, so the prompt keeps its preferred height; panel1 takes
        // all spare height and a 50-pixel bottom margin.
        addComponent(panel0, mainPanel, gridBag, c, GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.WEST, 0, 1, 1,
                     1, 1.0, 0.0, new Insets(0, 0, 0, 0));
        addComponent(panel1, mainPanel, gridBag, c, GridBagConstraints.BOTH,
                     GridBagConstraints.WEST, 0, 2, 1,
                     1, 1.0, 1.0, new Insets(0, 0, 50, 0));

    }

    /**
     * Help function to generate panel from options
     */
    public void generateOptionsFromArray(String list[]) {
        // Integer division drops an unpaired trailing string, so seven entries give three rows.
        // With fewer than two entries there are zero rows, and options[0] below throws
        // ArrayIndexOutOfBoundsException.
        int rows = list.length / 2;
        options = new LWCheckbox[rows];
        optionsDesc = new NonJAWSReadableMultiLineLabel[rows];
        for (int i = 0; i < rows; ++i) {
            options[i] = new LWCheckbox();
            options[i].setLabel(list[i * 2]);
            options[i].setCheckboxGroup(checkgroup1);
            // The accessible name joins label and description with a newline. For row 1 that is
            // list[2], "Data Warehouse", followed by list[3], so the check box alone carries both
            // texts.
            options[i].getAccessibleContext().setAccessibleName(list[i * 2] +
                    "\n" + list[i * 2 + 1]);
            optionsDesc[i] =
                    new NonJAWSReadableMultiLineLabel(WordWrapper.getTextWrapper(),
                    list[i * 2 + 1]);
        }
        // Select first
        options[0].setState(true);
    }

    /**
     * Create the panel
     */
    public void createSingleSelectPanel(LWCheckbox options[],
                                        NonJAWSReadableMultiLineLabel optionsDesc[]) {
        GridBagLayout panelGridBag = new GridBagLayout();
        GridBagConstraints panelConstraints = new GridBagConstraints();
        // Emptying the panel first lets this run again for a new option set without leaving the
        // previous boxes in place.
        singleSelectPanel.removeAll();
        singleSelectPanel.setLayout(panelGridBag);
        for (int i = 0; i < options.length; ++i) {
            // The box goes in row i*2+1 and its description in row i*2+2, so option 2 uses rows 5
            // and 6 and row 0 stays empty. Width 0 is GridBagConstraints.REMAINDER, so each
            // component fills its whole row.
            addComponent(options[i], singleSelectPanel, panelGridBag,
                         panelConstraints, GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.WEST, 0, i * 2 + 1, 0, 1, 1.0, 0.0,
                         new Insets(2, 15, 0, 0));
            // Descriptions take the vertical weight and a 30-pixel left inset, twice the boxes'
            // 15, so they sit indented under their labels.
            addComponent(optionsDesc[i], singleSelectPanel, panelGridBag,
                         panelConstraints, GridBagConstraints.BOTH,
                         GridBagConstraints.WEST, 0, i * 2 + 2, 0,
                         1, 1.0, 1.0, new Insets(2, 30, 0, 0));
            optionsDesc[i].setPreferredAspectRatio(15);
            // The font family is read from the runtime resource bundle key S_DEFAULT_FONT and used
            // at 11 points, plain, for every description.
            optionsDesc[i].setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_DEFAULT_FONT"), Font.PLAIN, 11));
        }
    }

    // Prompt
    public void createPanel0() {
        GridBagLayout panelGridBag = new GridBagLayout();
        GridBagConstraints panelConstraints = new GridBagConstraints();

        panel0 = new LWContainer();
        panel0.setLayout(panelGridBag);
        prompt0.setPreferredAspectRatio(15);
        addComponent(prompt0, panel0, panelGridBag, panelConstraints,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, 1,
                     1, 1.0, 0.0, new Insets(0, 0, 0, 0));
    }

    public void createPanel1() {
        GridBagLayout panelGridBag = new GridBagLayout();
        GridBagConstraints panelConstraints = new GridBagConstraints();

        panel1 = new LWContainer();
        panel1.setLayout(panelGridBag);
        addComponent(singleSelectPanel, panel1, panelGridBag,
                     panelConstraints, GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.WEST,
                     0, 0, 1, 1, 1.0, 1.0, new Insets(5, 0, 0, 0));
    }

    /*
     * Prompt section
     */
    public void setPrompt0(String text) {
        if (text != null)
            prompt0.setText(text);
    }

    public String getPrompt0() {
        return prompt0.getText();
    }

    /*
     *  Set the options from String array
     */
    public void setOptions0(String options[]) {
        generateOptionsFromArray(options);
        createSingleSelectPanel(this.options, optionsDesc);
        // Repeats the first-option default already set in generateOptionsFromArray, so a newly
        // supplied list always starts at position 1.
        this.options[0].setState(true);
    }

    /*
     * Get the selected item (1 based)
     */

    public Integer getSelection() {
        // 1 based as array...
        for (int i = 0; i < options.length; i++) {
            // Returns the first box that is on, as i+1; because all boxes share one group, at most
            // one is on. If none is on, the method returns 1.
            if (options[i].getState())
                return new Integer(i + 1);
        }
        return new Integer(1);
    }

    /*
     * Set the selected item (1 based)
     */

    public void setSelection(Integer i) {
        // Expects a value from 1 to options.length. For example, 2 turns on options[1] and the
        // group clears the others. A value of 0 or above the count throws
        // ArrayIndexOutOfBoundsException, and null throws NullPointerException.
        int idx = i.intValue();
        options[idx - 1].setState(true);
        return;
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
        // Copies the layout arguments onto gbc, registers the constraints for src, then adds src
        // to dest.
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

    public static void main(String[] args) {
        Frame f = new Frame();
        // Standalone preview that shows the panel in a plain 630 by 400 pixel Frame.
        OiifpWizPanel wizPanel = new DBConfig();
        f.add(wizPanel);
        f.setSize(630, 400);
        f.show();
    }
}
