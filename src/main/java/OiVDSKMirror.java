/*
 * Builds a wizard panel with a top prompt, a bordered group of two mutually exclusive checkboxes
 * each followed by a description, and three label and text-field rows below. The constructor lays
 * everything out with GridBagLayout through addComponent, registers itself on both boxes, and
 * applies the initial selection. makeSelection then enables all three rows for the first box but
 * only the first row for the second. Callers fill in text through the setters, which also refresh
 * mnemonics, label-for links and accessible names. The choice is read and restored as 1 or 2, and
 * mark and unmark pairs swap a component's background between _markColor and colors captured in
 * the constructor.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.StringUtils;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Selection state lives only in the two checkboxes; nothing here caches it, so getSelection reads
 * the boxes on each call.
 */
public class OiVDSKMirror extends OiifpWizPanel implements ItemListener {

    private static final String DEFAULT_TITLE = "Title";

    private static final String SUB_TITLE_0 = "Sub Title";

    private static final String DEFAULT_PROMPT_0 = "Prompt 0";

    private static final String DEFAULT_PROMPT_1 = "Prompt 1";

    private static final String DEFAULT_PROMPT_2 = "Prompt 2";

    private static final String DEFAULT_LABEL_3 = "Label 1";

    private static final String DEFAULT_LABEL_4 = "Label 2";
    
	private static final String DEFAULT_LABEL_5= "Label 3";
	
    private static final String DEFAULT_CHECK_BOX_0 = "Check Box 1";

    private static final String DEFAULT_CHECK_BOX_1 = "Check Box 2";
    
    /**
     * Internal ids passed to makeSelection; they are 0-based, while getSelection and setSelection
     * use 1 and 2.
     */
    private static final int CHECK_BOX_0 = 0;

    private static final int CHECK_BOX_1 = 1;

    /**
     * Grid offsets of -1, so xcord + 1 is column 0 and ycord + 1 is row 0; every grid position
     * below is written relative to them.
     */
    private static final int xcord = -1;

    private static final int ycord = -1;

    // Declare/initialize components for the panels
    private MultiLineLabel prompt0 = new MultiLineLabel(WordWrapper.getTextWrapper(), DEFAULT_PROMPT_0);

    private NonJAWSReadableMultiLineLabel prompt1 = new NonJAWSReadableMultiLineLabel(WordWrapper.getTextWrapper(), DEFAULT_PROMPT_1);

    private NonJAWSReadableMultiLineLabel prompt2 = new NonJAWSReadableMultiLineLabel(WordWrapper.getTextWrapper(), DEFAULT_PROMPT_2);

    private LWLabel subTitle0 = new LWLabel(SUB_TITLE_0);

    private LWLabel label3 = new LWLabel(DEFAULT_LABEL_3);

    private LWLabel label4 = new LWLabel(DEFAULT_LABEL_4);
    
    private LWLabel label5 = new LWLabel(DEFAULT_LABEL_5);

    private LWTextField text2 = new LWTextField();

    private LWTextField text3 = new LWTextField();

    private LWTextField text4 = new LWTextField();

    private LWCheckboxGroup checkGroup = new LWCheckboxGroup();

    /**
     * Created selected and in checkGroup, so the first box starts chosen and the constructor's
     * default selection takes the CHECK_BOX_0 branch.
     */
    private LWCheckbox checkbox0 = new LWCheckbox(DEFAULT_CHECK_BOX_0, checkGroup, true);

    private LWCheckbox checkbox1 = new LWCheckbox(DEFAULT_CHECK_BOX_1, checkGroup, false);

    private LWContainer panel0 = null;

    private LWContainer panel1 = null;

    private LWContainer panel2 = null;

    private LWContainer vdskPanel = null;

    private GridBagLayout gridBag = new GridBagLayout();
    
	/**
	 * Shared by every addComponent call on mainPanel; reuse works because each call reassigns all
	 * the fields it relies on before setConstraints.
	 */
	private GridBagConstraints c;

    /**
     * Holds label3's background, read before any mark call. The unmark methods restore this color,
     * and the text fields their own, _textDefaultColor.
     */
    private Color _defaultColor;

    private Color _textDefaultColor;

    public OiVDSKMirror() {
        super(DEFAULT_TITLE);
        // setting the main panel layout to gridbaglayout
        mainPanel.setLayout(gridBag);
        c = new GridBagConstraints();

        // Row 0, spanning columns 0 to 2. Weighty 3.0 here, 3.0 on panel2 and 1.0 on text4 split
        // spare height 3:3:1, so with 70 spare pixels prompt0's row gets 30, panel2's row 30 and
        // text4's row 10.
        addComponent(prompt0, mainPanel, gridBag, c, GridBagConstraints.BOTH, GridBagConstraints.WEST, xcord + 1, ycord + 1, 3, 1, 1.0, 3.0, new Insets(0, 0, 0, 0));

        // Must run before the next line, because panel2 stays null until createPanel assigns it.
        createPanel();

        // Row 3 (ycord + 4). Rows 1, 2, 4 and 5 hold no component, so GridBagLayout gives them no
        // height; the gaps only leave room in the numbering.
        addComponent(panel2, mainPanel, gridBag, c, GridBagConstraints.BOTH, GridBagConstraints.WEST, xcord + 1, ycord + 4, 3, 1, 1.0, 3.0, new Insets(0, 0, 3, 0));
        // Both boxes share checkGroup, so one click can fire events on both boxes;
        // itemStateChanged acts on the selected one only.
        checkbox0.addItemListener(this);
        checkbox1.addItemListener(this);

        //DEFAULT SELECTION
        if (checkbox0.getState()) makeSelection(CHECK_BOX_0);
        else makeSelection(CHECK_BOX_1);

        
        _defaultColor = label3.getBackground();
        _textDefaultColor = text2.getBackground();

        // The font family name is looked up from the runtime resource bundle under S_DEFAULT_FONT
        // on each of these calls.
        label3.setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_DEFAULT_FONT"), Font.PLAIN, 12));
        label4.setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_DEFAULT_FONT"), Font.PLAIN, 12));
        text2.setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_DEFAULT_FONT"), Font.PLAIN, 12));
        text3.setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_DEFAULT_FONT"), Font.PLAIN, 12));

        // Labels sit in column 0 and text fields in column 2 (xcord + 3), on rows 6, 7 and 8;
        // column 1 holds nothing. Zero weights keep these rows at their preferred height.
        addComponent(label3, mainPanel, gridBag, c, GridBagConstraints.BOTH, GridBagConstraints.WEST, xcord + 1, ycord + 7, 1, 1, 0.00, 0.00, new Insets(4, 0, 0, 0));
        addComponent(text2, mainPanel, gridBag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, xcord + 3, ycord + 7, 1, 1, 0.00, 0.00, new Insets(4, 0, 0, 0));

        addComponent(label4, mainPanel, gridBag, c, GridBagConstraints.BOTH, GridBagConstraints.WEST, xcord + 1, ycord + 8, 1, 1, 0.00, 0.00, new Insets(8, 0, 0, 0));
        addComponent(text3, mainPanel, gridBag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, xcord + 3, ycord + 8, 1, 1, 0.00, 0.00, new Insets(8, 0, 0, 0));
        
		addComponent(label5, mainPanel, gridBag, c, GridBagConstraints.BOTH, GridBagConstraints.WEST, xcord + 1, ycord + 9, 1, 1, 0.00, 0.00, new Insets(0, 0, 0, 0));
		// weighty 1.0 gives row 8 the smallest share of the 3:3:1 split of spare height.
		addComponent(text4, mainPanel, gridBag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, xcord + 3, ycord + 9, 1, 1, 0.00, 1.00, new Insets(0, 0, 0, 0));

        // setting descriptions for JAWS
        checkbox0.getAccessibleContext().setAccessibleName(checkbox0.getLabel() + "\n" + prompt1.getText());
        checkbox1.getAccessibleContext().setAccessibleName(checkbox1.getLabel() + "\n" + prompt2.getText());

    }

    private void createPanel() {
        // panel2 gets its own layout and constraints, separate from c, so rows inside it start
        // again at 0.
        GridBagLayout gridBag2 = new GridBagLayout();
        GridBagConstraints c2 = new GridBagConstraints();
        panel2 = new LWContainer();
        panel2.setLayout(gridBag2);
        // The container gets a bold font; the children below are given their own plain fonts, with
        // the descriptions one point smaller.
        panel2.setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_DEFAULT_FONT"), Font.BOLD, 12));

        checkbox0.setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_DEFAULT_FONT"), Font.PLAIN, 12));
        prompt1.setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_DEFAULT_FONT"), Font.PLAIN, 11));

        checkbox1.setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_DEFAULT_FONT"), Font.PLAIN, 12));
        prompt2.setFont(new Font(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_DEFAULT_FONT"), Font.PLAIN, 11));

        // Boxes are indented 10 pixels and their descriptions 23, so each description sits further
        // right than its box; rows 0 to 3 alternate box and description.
        addComponent(checkbox0, panel2, gridBag2, c2, GridBagConstraints.BOTH, GridBagConstraints.WEST, xcord + 1, ycord + 1, 1, 1, 0.0, 0.0, new Insets(0, 10, 0, 0));
        // Descriptions span 3 columns; weighty 2.0 here and 1.0 on prompt2 share spare height in
        // panel2 2:1.
        addComponent(prompt1, panel2, gridBag2, c2, GridBagConstraints.BOTH, GridBagConstraints.WEST, xcord + 1, ycord + 2, 3, 1, 1.0, 2.0, new Insets(0, 23, 0, 0));

        addComponent(checkbox1, panel2, gridBag2, c2, GridBagConstraints.BOTH, GridBagConstraints.WEST, xcord + 1, ycord + 3, 1, 1, 0.0, 0.0, new Insets(0, 10, 0, 0));
        addComponent(prompt2, panel2, gridBag2, c2, GridBagConstraints.BOTH, GridBagConstraints.WEST, xcord + 1, ycord + 4, 3, 1, 1.0, 1.0, new Insets(0, 23, 0, 0));

    }

    /**
     * Copies every layout argument into gbc, registers it for src with gbl, then adds src to dest.
     * setConstraints stores a copy of gbc, so the same object can be reused by the next call. gbl
     * must be the layout installed on dest, or these constraints are never consulted.
     */
    private void addComponent(Component src, Container dest, GridBagLayout gbl, GridBagConstraints gbc, int fill, int anchor, int x, int y, int w, int h, double weightx, double weighty, Insets insets) {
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

    /**
     * A null argument leaves the current text unchanged; every String setter here follows that
     * rule.
     */
    public void setPrompt0(String text) {
        if (text != null) {
            prompt0.setText(text);
        }
    }

    public String getPrompt0() {
        return prompt0.getText();
    }

    public void setPrompt1(String text) {
        if (text != null) {
            prompt1.setText(text);
        }
        // Runs even when text is null, so the accessible name is rebuilt from the prompt shown.
        checkbox0.getAccessibleContext().setAccessibleName(checkbox0.getLabel() + "\n" + prompt1.getText());
    }

    public String getPrompt1() {
        return prompt1.getText();
    }

    public void setPrompt2(String text) {
        if (text != null) {
            prompt2.setText(text);
        }
        checkbox1.getAccessibleContext().setAccessibleName(checkbox1.getLabel() + "\n" + prompt2.getText());
    }

    public String getPrompt2() {
        return prompt2.getText();
    }

    /**
     * subTitle0 is never added to the layout; its text only feeds the group-box border painted
     * around panel2, and that border is set only when non-null text arrives.
     */
    public void setSubTitle0(String text) {
        if (text != null) {
            subTitle0.setText(text);
            panel2.setBorderPainter(UIManager.createGroupBoxPainter(getSubTitle0()));
        }
    }

    public String getSubTitle0() {
        return subTitle0.getText();
    }

    /**
     * After any update the current text is scanned for a mnemonic marker. When getMnemonicIndex
     * finds one (not -1), the index is set and the marker stripped from the shown text. Because
     * the stripped text is stored back, a later call with null finds no marker and keeps the
     * earlier mnemonic index.
     */
    public void setLabel3(String text) {
        if (text != null) {
            label3.setText(text);
        }
        String label = label3.getText();
        int index = StringUtils.getMnemonicIndex(label);
        if (index != -1) {
            label3.setMnemonicIndex(index);
            label3.setText(StringUtils.stripMnemonic(label));
        }
    }

    public String getLabel3() {
        return label3.getText();
    }

    /**
     * Same mnemonic handling as setLabel3, applied to label4.
     */
    public void setLabel4(String text) {
        if (text != null) {
            label4.setText(text);
        }
        String label = label4.getText();
        int index = StringUtils.getMnemonicIndex(label);
        if (index != -1) {
            label4.setMnemonicIndex(index);
            label4.setText(StringUtils.stripMnemonic(label));
        }
    }

    public String getLabel4() {
        return label4.getText();
    }

    /**
     * Input is trimmed before display, so getText2 returns the trimmed value. label3 is linked as
     * text2's label even when text is null; the constructor makes no such link, so it exists only
     * once this setter has run.
     */
    public void setText2(String text) {
        if (text != null) {
            text2.setText(text.trim());
        }
        label3.setLabelFor(text2);
    }

    public String getText2() {
        return text2.getText();
    }

    /**
     * As setText2: trims into text3 and links label4 to it.
     */
    public void setText3(String text) {
        if (text != null) {
            text3.setText(text.trim());
        }
        label4.setLabelFor(text3);
    }

    public String getText3() {
        return text3.getText();
    }

    /**
     * Uses text directly rather than re-reading the label, and rebuilds the accessible name with
     * the current prompt1.
     */
    public void setCheckBoxLabel0(String text) {
        if (text != null) {
            checkbox0.setLabel(text);
            checkbox0.getAccessibleContext().setAccessibleName(text + "\n" + prompt1.getText());
        }
    }

    public void setCheckBoxLabel1(String text) {
        if (text != null) {
            checkbox1.setLabel(text);
            checkbox1.getAccessibleContext().setAccessibleName(text + "\n" + prompt2.getText());
        }
    }

    /**
     * Mnemonic handling identical to setLabel3, applied to label5.
     */
    public void setLabel5(String text) {
		if ( text != null )
			label5.setText(text);
		String label = label5.getText();
		int index = StringUtils.getMnemonicIndex(label);
		if (index != -1) { 
			label5.setMnemonicIndex(index);
			label5.setText(StringUtils.stripMnemonic(label));
		}
    }

	public String getLabel5() {
		return label5.getText();
    }

	/**
	 * Trims into text4 and links label5 to it, as setText2 does for text2.
	 */
	public void setText4(String text) {
		if ( text != null )
			text4.setText(text.trim());
		label5.setLabelFor(text4);    
    }

    public String getText4() {
		return text4.getText();
    }

    public String getCheckBoxLabel0() {
        return checkbox0.getLabel();
    }

    public String getCheckBoxLabel1() {
        return checkbox1.getLabel();
    }

    /**
     * Returns 1 when the first box is selected, otherwise 2.
     */
    public Integer getSelection() {
        if (checkbox0.getState()) return new Integer(1);
        else return new Integer(2);
    }

    /**
     * Accepts the values getSelection returns, so setSelection(getSelection()) restores the same
     * state; any other number falls back to the first box. storageObj must not be null, since
     * intValue is called on it. makeSelection is called directly here rather than left to
     * itemStateChanged.
     */
    public void setSelection(Integer storageObj) {
        if (storageObj.intValue() == 1) {
            checkbox0.setState(true);
            makeSelection(CHECK_BOX_0);
        } else if (storageObj.intValue() == 2) {
            checkbox1.setState(true);
            makeSelection(CHECK_BOX_1);
        } else {
            // default
            checkbox0.setState(true);
            makeSelection(CHECK_BOX_0);
        }
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // A DESELECTED event returns here without changing any row.
        if (e.getStateChange() != ItemEvent.SELECTED) return;
        if (e.getSource() == checkbox0) makeSelection(CHECK_BOX_0);
        else if (e.getSource() == checkbox1) makeSelection(CHECK_BOX_1);
    }

    /**
     * CHECK_BOX_1 leaves only the first row (label3, text2) enabled; CHECK_BOX_0 enables all three
     * rows; any other number changes nothing. Disabling does not clear text, so getText3 and
     * getText4 still return what was typed.
     */
    private void makeSelection(int number) {
        if (number == CHECK_BOX_1) {
            label3.setEnabled(true);
            label4.setEnabled(false);
            text2.setEnabled(true);
            text3.setEnabled(false);
            label5.setEnabled(false);
            text4.setEnabled(false);
        } else if (number == CHECK_BOX_0) {
            label3.setEnabled(true);
            label4.setEnabled(true);
            text2.setEnabled(true);
            text3.setEnabled(true);
			label5.setEnabled(true);
			text4.setEnabled(true);
        }
    }

    /**
     * _markColor comes from OiifpWizPanel. The unmark methods undo these calls with _defaultColor,
     * or _textDefaultColor for the text fields.
     */
    public void markPrompt0() {
        prompt0.setBackground(_markColor);
    }

    public void markLabel3() {
        label3.setBackground(_markColor);
    }

    public void markLabel4() {
        label4.setBackground(_markColor);
    }

    public void markText2() {
        text2.setBackground(_markColor);
    }

    public void markText3() {
        text3.setBackground(_markColor);
    }
    
	public void markText4() {
		text4.setBackground(_markColor);
    }
    
    public void markCheckBoxLabel0() {
        checkbox0.setBackground(_markColor);
    }

    public void markCheckBoxLabel1() {
        checkbox1.setBackground(_markColor);
    }

    /**
     * Restores label3's captured background, which also serves for prompt0 and both checkboxes.
     */
    public void unmarkPrompt0() {
        prompt0.setBackground(_defaultColor);
    }

    public void unmarkLabel3() {
        label3.setBackground(_defaultColor);
    }

    public void unmarkLabel4() {
        label4.setBackground(_defaultColor);
    }

    /**
     * Text fields go back to text2's captured background rather than the label color.
     */
    public void unmarkText2() {
        text2.setBackground(_textDefaultColor);
    }

    public void unmarkText3() {
        text3.setBackground(_textDefaultColor);
    }
    
	public void unmarkText4() {
		text4.setBackground(_textDefaultColor);
    }
    
    public void unmarkCheckBoxLabel0() {
        checkbox0.setBackground(_defaultColor);
    }

    public void unmarkCheckBoxLabel1() {
        checkbox1.setBackground(_defaultColor);
    }

    /**
     * Preview entry point: builds the panel, fills every label and prompt through the setters, and
     * shows it in a 630 by 400 frame placed at (100, 200).
     */
    public static void main(String[] args) {
        BufferedFrame frame = new BufferedFrame();
        String VDSKprompt0 = "Cluster Synchronization Services (CSS) voting disk is used to arbitrate ownership of the cluster among cluster nodes in the event of a complete private network failure. Specify a shared raw device, or cluster filesystem file that will be visible by the same name on all nodes of the cluster.\nA CSS voting disk will be created for you., and will require " + "approximately 20MB of disk space.";
        String prompt1 = "By choosing this option, user needs some kind of redundancy support for the CSS voting disk. User is given an option to specify two additional voting disks location.You will need additional voting disks location. You will need additional 20 MB each of disk space for mirror disk.";
        String prompt2 = "By choosing this option, user is aware that he/she is using some kind of external redundancy support for the CSS voting disk.";
        // The constructor runs first, so the setters below replace its default texts and refresh
        // accessible names and mnemonics.
        OiVDSKMirror panel1 = new OiVDSKMirror();

        panel1.setCheckBoxLabel0("Not Redundant");
        panel1.setCheckBoxLabel1("Redundant");
        panel1.setPrompt0(VDSKprompt0); //used as a prompt for voting disk
        panel1.setLabel3("Specify Voting Disk Location: ");
		panel1.setLabel4("Specify Additional Voting Disk 1 Location: ");
		panel1.setLabel5("Specify Additional Voting Disk 2 Location: ");
        panel1.setPrompt1(prompt1);
        panel1.setPrompt2(prompt2);
        // Supplying the subtitle here is what draws the titled border around the checkbox group.
        panel1.setSubTitle0("Storage Configuration");
        frame.add(panel1);
        frame.setLocation(100, 200);
        frame.setSize(630, 400);
        frame.show();

    }

  	
}
