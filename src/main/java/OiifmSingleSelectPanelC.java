import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifd.OiifdInfoDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/*
 * Single select panel (radio buttons or a list) with listener callback
 * capability: item and action events from the choices are forwarded to the
 * registered listeners, e.g. so that a wizard can enable its Next button
 * when the user picks a choice.
 */

public class OiifmSingleSelectPanelC extends LWContainer implements ItemListener, ActionListener
{

    /**
     * Base spacing in pixels. Description labels use multiples of it: left indent 8 * 2 = 16,
     * bottom gap 4 * 2 = 8.
     */
    private static final int INSETS = 2;
    /**
     * Number of rows the list shows before it scrolls.
     */
    private static final int NUM_VISIBLE = 10;
    /**
     * Ten or more choices are shown as a list; nine or fewer as radio buttons.
     */
    private static final int MAX_RADIO_ITEMS = 10;

    private LWContainer m_selectPanel;
    private MultiLineLabel m_textLabel;
    private LWList m_list;
    private LWCheckbox[] m_radio;
    private LWCheckboxGroup m_radioButtonGroup;
    private GridBagLayout gridbag;
    /**
     * One constraints object is shared by the constructor, addRadioButtons and addList. Settings
     * carry over between calls, so each adder first resets the fields it depends on.
     */
    private GridBagConstraints c;
    private boolean m_isList;
    private OiifmInfo[] m_choices;
    /**
     * Only one listener of each kind is kept; the add methods replace it rather than append.
     */
    private ItemListener m_itemListener;
    private ActionListener m_actnListener;
    private LWButton m_infoButton;
    private String m_sHelpID;
    private String m_sInfoTitleID;

    public OiifmSingleSelectPanelC(String message)
    {

        setLayout(new BorderLayout());

        m_textLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                         message);
        m_textLabel.setPreferredAspectRatio(0.0f);
        m_textLabel.setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.BOLD, 14));

        // add the text label to this container
        add(m_textLabel, "North");

        gridbag = new GridBagLayout();
        c = new GridBagConstraints();

        // Right inset is 0 so the choices can use the full width.
        c.insets = new Insets(INSETS, INSETS, INSETS, 0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.NORTHWEST;
        // Every component in the select panel ends its own row, so the choices stack vertically.
        c.gridwidth = GridBagConstraints.REMAINDER; // end
        // add the select panel container to this container and set its layout
        m_selectPanel = new LWContainer();
        m_selectPanel.setLayout(gridbag);

        add(m_selectPanel, "Center");

        m_itemListener = null;
        m_actnListener = null;

        validate();
    }

    public OiifmSingleSelectPanelC(String message, OiifmInfo[] choices)
    {
        this(message);
        setChoices(choices);
    }

    public OiifmSingleSelectPanelC(String message, OiifmInfo[] choices, int defaultIndex)
    {
        this(message, choices);
        // Runs after setChoices so there are components to select.
        setSelection(defaultIndex);
    }

    public void setChoices(OiifmInfo[] choices)
    {
        // removeChoices also sets m_choices to null, so the new array must be stored after it.
        removeChoices();

        m_choices = choices;

        // With null choices the panel stays empty and m_isList keeps its previous value.
        if (m_choices != null)
        {
            // For example, 12 choices give a list and 5 give radio buttons.
            if (m_choices.length >= MAX_RADIO_ITEMS)
            {
                addList();
            }
            else
            {
                addRadioButtons();
            }
        }
    }

    public void setInfoHelpID(String sHelpID)
    {
        m_sHelpID = sHelpID;
    }

    public void setInfoTitleID(String sTitleID)
    {
        m_sInfoTitleID = sTitleID;
    }

    /**
     * This method will force the list to be displayed, even if choices is
     * less than max_radio_buttons.
     */
    public void forceListDisplay()
    {
        // Already a list, so nothing to rebuild.
        if (!m_isList)
        {
            OiifmInfo[] choices;

            // save the choices array
            choices = m_choices;
            // removeChoices nulls m_choices, which is why the array is saved first.
            removeChoices();

            // set choices with the saved array
            m_choices = choices;
            addList(); // and add list interactor
        }
    }

    private void addRadioButtons()
    {
        TextWrapper twrap;
        Font smallfont;
        Font bigfont;
        int size = m_choices.length;
        String cname;
        String d;

        // initialize the text wrapper object
        twrap = WordWrapper.getTextWrapper();

        // initialize the font objects
        smallfont = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.PLAIN, 11);
        bigfont = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.PLAIN, 14);

        // Selection and query methods check this flag to decide between m_list and m_radio.
        m_isList = false;

        // we will be creating radio buttons
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;
        c.insets.top = 0;
        c.insets.left = 0;
        c.insets.bottom = INSETS;

        // create a new radio button group
        m_radioButtonGroup = new LWCheckboxGroup();

        // create the array to hold the radio buttons
        m_radio = new LWCheckbox[size];

        // get the display labels for each choice and use it as the radio button
        // label
        for (int i = 0; i < size; i++)
        {
            cname = m_choices[i].getDisplayName();
            // get the desc for this choice
            d = m_choices[i].desc == null
                ? ""
                : m_choices[i].desc.trim();

            // create a new radio button
            m_radio[i] = new LWCheckbox(cname, m_radioButtonGroup, false);
            m_radio[i].setFont(bigfont);

            // associate a label carrying the description with the radio button
            LWLabel lbl = new LWLabel(d);
            // Ties the description label to its radio button, although only the MultiLineLabel
            // below is added to the panel.
            lbl.setLabelFor(m_radio[i]);

            c.insets.top = INSETS;
            c.insets.left = 0;
            c.insets.bottom = 0;
            // Radio rows get no extra vertical space. Only the last description takes it.
            c.weighty = 0.0;

            // set the constrains for this radio button and add it to the container
            gridbag.setConstraints(m_radio[i], c);

            // add item listeners
            m_radio[i].addItemListener(this);

            m_selectPanel.add(m_radio[i]);

            // A description row is added when the choice has text, and always after the last
            // choice. The last row gets weighty 1.0, so leftover height goes below it and the
            // buttons stay packed at the top.
            if (d.length() > 0 ||
                (i == size - 1))
            {
                c.weightx = 1.0;
                c.insets.top = 0;
                // Indents the description under its button's label: 8 * 2 = 16 pixels.
                c.insets.left = 8 * INSETS;
                c.insets.bottom = 4 * INSETS;
                c.gridwidth = GridBagConstraints.REMAINDER; // end row

                // create a multi-line label for the description of this choice
                MultiLineLabel mulLabel = new MultiLineLabel(twrap, d);
                mulLabel.setPreferredAspectRatio(0.0f);
                mulLabel.setFont(smallfont);
                c.weighty = (i == size - 1)
                            ? 1.0
                            : 0.0;
                gridbag.setConstraints(mulLabel, c);

                m_selectPanel.add(mulLabel);
            }

            // Restores the radio-button insets for the next iteration, since the description
            // branch changed them.
            c.insets.top = INSETS;
            c.insets.left = 0;
            c.insets.bottom = 0;
        }
    }

    private void addList()
    {
        int size = m_choices.length;

        m_isList = true;
        // The list takes all spare vertical space in the select panel.
        c.weighty = 1.0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;

        // The second argument false means single selection.
        m_list = new LWList(NUM_VISIBLE, false);
        gridbag.setConstraints(m_list, c);

        // add item listeners
        m_list.addItemListener(this);

        // Action events from the list go both to the external listener and to actionPerformed
        // below.
        m_list.addActionListener(this);

        m_selectPanel.add(m_list);

        for (int i = 0; i < size; i++)
        {
            m_list.add(m_choices[i].getDisplayName());
        }

        m_infoButton = new LWButton(OiixResourceBundle.getString("S_INFORMATION_SHORTFORM"));
        Font f = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.BOLD, 14);
        m_infoButton.setFont(f);
        m_infoButton.setToolTipValue(OiixResourceBundle.getString("S_INFORMATION"));
        m_infoButton.addActionListener(this);

        LWContainer iPanel = new LWContainer();
        iPanel.setLayout(new BorderLayout());
        iPanel.add(m_infoButton, "South");
        // The info button sits at the bottom of the east side of this container, not in
        // m_selectPanel. removeChoices therefore does not remove it.
        add(iPanel, "East");
    }

    private void removeChoices()
    {
        // remove all components (checkbox or list)
        Component[] clist = m_selectPanel.getComponents();
        // Iterates over a snapshot array, so removing components does not disturb the loop.
        for (int i = 0; i < clist.length; i++)
        {
            m_selectPanel.remove(clist[i]);
        }
        m_choices = null;
    }

    public OiifmInfo[] getChoices()
    {
        return m_choices;
    }

    public void setSelection(String selString)
    {
        // If no item matches selString, the first choice is selected.
        int index = 0;
        if (m_isList)
        {
            String[] items = m_list.getItems();
            for (int i = 0; i < items.length; i++)
            {
                if (items[i].equals(selString))
                {
                    index = i;
                    break;
                }
            }
        }
        else if (m_radio != null)
        {
            LWCheckbox cb;
            for (int i = 0; i < m_radio.length; i++)
            {
                cb = m_radio[i];
                // Matching uses the radio button label, which is the choice's display name.
                if (cb.getLabel().equals(selString))
                {
                    index = i;
                    break;
                }
            }
        }
        setSelection(index);
    }

    public void setSelection(int index)
    {
        if (m_isList)
        {
            m_list.select(index);
        }
        else if (m_radio != null)
        {
            // An index outside the array, such as -1 for no selection, is ignored in radio mode.
            if (m_radio.length > index && index >= 0)
            {
                m_radioButtonGroup.setSelectedCheckbox(m_radio[index]);
            }
        }
    }

    public String getSelection()
    {
        if (m_isList)
        {
            return m_list.getSelectedItem();
        }
        else if (m_radio != null && m_radioButtonGroup.getSelectedCheckbox() != null)
        {
            return m_radioButtonGroup.getSelectedCheckbox().getLabel();
        }
        return null;
    }

    public int getSelectionIndex()
    {
        if (m_isList)
        {
            return m_list.getSelectedIndex();
        }
        else if (m_radio != null)
        {
            LWCheckbox sel = m_radioButtonGroup.getSelectedCheckbox();
            // No radio button selected gives -1, the same as an empty list selection.
            if (sel != null)
            {
                for (int i = 0; i < m_radio.length; i++)
                {
                    if (m_radio[i] == sel)
                    {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    public String getPrompt()
    {
        return m_textLabel.getText();
    }

    public void setPrompt(String label)
    {
        m_textLabel.setText(label);
        // The prompt wraps, so new text can change its height. The layout is therefore redone.
        invalidate();
        validate();
    }

    public synchronized void addItemListener(ItemListener listener)
    {
        // Replaces any earlier listener.
        m_itemListener = listener;
    }

    public synchronized void addActionListener(ActionListener listener)
    {
        m_actnListener = listener;
    }

    /*************************************************************************************/
    /***********************************ItemEvent Functions*******************************/
    /*************************************************************************************/

    public void itemStateChanged(ItemEvent event)
    {

        // Events are forwarded unchanged, so the source is still the radio button or list, not
        // this panel.
        if (m_itemListener != null)
        {
            m_itemListener.itemStateChanged(event);
        }
    }

    /*************************************************************************************/
    /***********************************ActionEvent Functions*****************************/
    /*************************************************************************************/

    public void actionPerformed(ActionEvent event)
    {
        // The external listener is notified first, before any info dialog opens.
        if (m_actnListener != null)
        {
            m_actnListener.actionPerformed(event);
        }

        Object source = event.getSource();

        // Shows a wait cursor while the dialog is built and shown. It is restored once runAlert
        // returns. With no choice selected there is nothing to show.
        OiifmCursorUtil.setCursor(Cursor.WAIT_CURSOR, this);

        if (source == m_infoButton && getSelectionIndex() != -1)
        {
            OiifdInfoDlg infoDlg =
                new OiifdInfoDlg(WindowUtils.parentFrame(this),
                                 OiixResourceBundle.getString(m_sInfoTitleID),
                                 m_choices[getSelectionIndex()],
                                 m_sHelpID);

            infoDlg.runAlert();
        }
        OiifmCursorUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

        if (source == m_infoButton)
        {
            // Returns focus to the info button after the dialog closes.
            m_infoButton.requestFocus();
        }
    }

    /*************************************************************************************/
    /***********************************ActionEvent Functions  ENDS ***********************/
    /*************************************************************************************/

    // Used in stand alone testing: three choices, or as many as the first argument gives (ten or
    // more show as a list with an info button).
    public static void main(String[] args)
    {
        int count = args.length > 0 ? Integer.parseInt(args[0]) : 3;
        OiifmInfo[] choices = new OiifmInfo[count];
        for (int i = 0; i < count; i++)
        {
            choices[i] = new OiifmInfo("Choice " + (i + 1),
                                       i % 2 == 0 ? "Description of choice " + (i + 1) + "." : null);
        }
        java.awt.Frame f = new java.awt.Frame();
        OiifmSingleSelectPanelC panel = new OiifmSingleSelectPanelC("Select one of the choices:", choices, 0);
        panel.setInfoTitleID("S_INFORMATION");
        f.add(panel);
        f.setSize(630, 400);
        f.show();
    }

}
