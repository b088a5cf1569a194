/*
 * Builds a wizard panel with a wrapped prompt above a dialog area where one checkbox switches a
 * multi-line label and two labelled text fields on and off. The panel listens to its own checkbox:
 * checking it enables the five controls and unchecking it disables them. They start disabled
 * because the box starts unchecked. getText1 and getText2 return the field text only while the box
 * is checked and return an empty string otherwise. Each setter ignores null and lays the panel out
 * again after changing text.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

// A checkbox that enables or disables a label and two labelled
// text fields.

public class OiTwoPanel extends OiifpWizPanel
  implements ItemListener
{
    private static final String DEFAULT_TITLE = "Title";
    private static final String DEFAULT_PROMPT = "Prompt1";
    private static final String DEFAULT_PROMPT1 = "Prompt2";
    private static final String DEFAULT_LABEL = "Label1";
    private static final String DEFAULT_LABEL1 = "Label2";

    /**
     * Placed on the main panel's north side, apart from the grid-bag dialog area.
     */
    private MultiLineLabel myPrompt;
    private MultiLineLabel myPrompt1;
    private LWCheckbox myCheckbox;
    private String label1,label2;
    private String defcbLabel;
    private LWTextField myTextPath;
    private LWTextField myTextPath1;
    private MultiLineLabel myLabel;
    private LWLabel myTextLabel, myTextLabel1;

    private Container frame;


    public OiTwoPanel()
      {
        // Builds all controls first, then sets the title and prompt text on them.
        this("");

        setTitleLabel(DEFAULT_TITLE);
        setPrompt(DEFAULT_PROMPT);
      }


  public OiTwoPanel(String promptString)
        {
            super(DEFAULT_TITLE);

            myPrompt = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                          promptString);
            //when preferredAspectRatio is set to 0.0f, unlimited wrapping
            //is allowed.
            myPrompt.setPreferredAspectRatio(0.0f);

          mainPanel.add(myPrompt, BorderLayout.NORTH);

            // use a gridbag layout for the dialog panel
            GridBagLayout gridbag = new GridBagLayout();
            // setConstraints keeps a copy, so c is changed and reused for each control, and
            // unchanged fields carry over to the next one.
            GridBagConstraints c = new GridBagConstraints();
            dlgPanel.setLayout(gridbag);

            //create and add checkbox
            defcbLabel = "Default Text Should Not Appear";
            // Starts unchecked, so the block at the end of the constructor disables the dependent
            // controls.
            myCheckbox = new LWCheckbox(defcbLabel, false);
            c.gridx = 0;
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(10, 0, 10, 0);
            gridbag.setConstraints(myCheckbox, c);
            // The panel itself handles this checkbox's item events in itemStateChanged.
            myCheckbox.addItemListener(this);
            dlgPanel.add(myCheckbox);

            //create and add label and text field
            label1 = "Default Text Should Not Appear";
            myLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), label1);
            myTextLabel = new LWLabel(DEFAULT_LABEL);
            myTextPath= new LWTextField();

          c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.NORTHWEST;
            // The multi-line label fills its own row across all columns.
            c.gridwidth = GridBagConstraints.REMAINDER;
            c.insets = new Insets(10, 0, 10, 0);
            c.weightx = 1.0;
            c.weighty = 0.1;
            gridbag.setConstraints(myLabel, c);
            dlgPanel.add(myLabel);

            // Weight 1 gives the spare height to the rows of text fields rather than to the label
            // row, which has 0.1.
            c.weighty = 1;
            c.weightx=0.1;
            c.gridx = 0;
            c.gridwidth = 1;
            gridbag.setConstraints(myTextLabel, c);
            dlgPanel.add(myTextLabel);

            // REMAINDER ends the first field's row, so the second label and field start a new row.
            c.gridwidth = GridBagConstraints.REMAINDER;
            c.gridx = 1;
            c.weightx = 0.1;
            gridbag.setConstraints(myTextPath, c);
            dlgPanel.add(myTextPath);

            // create and add second label and text field
            myTextLabel1 = new LWLabel(DEFAULT_LABEL1);
            myTextPath1= new LWTextField();
            c.weightx=0.1;
            c.gridx = 0;
            c.gridwidth = 1;
            gridbag.setConstraints(myTextLabel1, c);
            dlgPanel.add(myTextLabel1);

            // RELATIVE makes the second field the next-to-last cell of its row.
            c.gridwidth = GridBagConstraints.RELATIVE;
            c.gridx = 1;
            c.weightx=1;
            gridbag.setConstraints(myTextPath1, c);
            dlgPanel.add(myTextPath1);

            // Matches the controls to the starting checkbox state, disabling all five since the
            // box begins unchecked; itemStateChanged keeps them in step afterwards.
            if(!myCheckbox.getState())
              {
                myTextPath.setEnabled(false);
                myLabel.setEnabled(false);
                myTextLabel.setEnabled(false);
                myTextLabel1.setEnabled(false);
                myTextPath1.setEnabled(false);
              }
        }

        public void setPrompt( String text )
        {
          if (text != null)
            {
              myPrompt.setText( text );
            }
        }

        /**
         * Null is ignored; invalidate and validate around the change make the panel lay out again
         * for the new label size.
         */
        public void setCheckBoxLabel( String text )
        {
          if(text != null)
            {
              invalidate();
              myCheckbox.setLabel(text);
              validate();
            }
        }

        public void setLabel( String text )
        {
          if(text != null)
            {
              invalidate();
              myLabel.setText(text);
              validate();
            }
        }

        /**
         * The field keeps this text even while disabled, but getText1 returns it only once the box
         * is checked.
         */
        public void setText1(String text)
        {
          if(text != null)
            {
              invalidate();
              myTextPath.setText(text);
              validate();
            }
        }

        public void setTextLabel1( String text )
        {
          if(text != null)
            {
              invalidate();
              myTextLabel.setText(text);
              validate();
            }
        }

        /**
         * Returns an empty string while the box is unchecked, whatever the field holds. A null
         * field text also becomes empty, so callers never get null.
         */
        public String getText1()
        {
          if(!myCheckbox.getState())
            return "";
          else
            {
              String txt = myTextPath.getText();
              if(txt == null)
                return "";
              else
                return txt;
            }
        }

        public void setText2(String text)
        {
          if(text != null)
            {
              invalidate();
              myTextPath1.setText(text);
              validate();
            }
        }

        public void setTextLabel2(String text)
        {
          if(text != null)
            {
              invalidate();
              myTextLabel1.setText(text);
              validate();
            }
        }

        /**
         * Same rules as getText1, applied to the second field.
         */
        public String getText2()
        {
          if(!myCheckbox.getState())
            return "";
          else
            {
              String txt = myTextPath1.getText();
              if(txt == null)
                return "";
              else
                return txt;
            }
        }

        /**
         * SELECTED enables the label, both fields and both field labels; any other state change
         * disables the same five.
         */
        public void itemStateChanged(ItemEvent e)
        {
          if(e.getStateChange() == ItemEvent.SELECTED)
            {
              myLabel.setEnabled(true);
              myTextPath.setEnabled(true);
              myTextLabel.setEnabled(true);
              myTextPath1.setEnabled(true);
              myTextLabel1.setEnabled(true);
            }
          else
            {
              myLabel.setEnabled(false);
              myTextPath.setEnabled(false);
              myTextLabel.setEnabled(false);
              myTextPath1.setEnabled(false);
              myTextLabel1.setEnabled(false);
            }
        }

        public static void main(String[] args)
        {
          // Standalone frame showing the panel with its default text at 600 by 400.
          Frame f = new Frame();
          OiifpWizPanel panel1= new OiTwoPanel();
          f.add(panel1);
          f.resize(600,400);
          f.show();
        }
}
