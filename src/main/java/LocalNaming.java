import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;

/**
 * Wizard panel offering a yes/no choice. Choosing yes enables a directory field and a Browse
 * button.
 */
public class LocalNaming extends OiifpWizPanel
implements ActionListener,  ItemListener
{
    // GUI widgets
  private LWCheckbox  yesCheck;
  private LWCheckbox  noCheck;
  private LWCheckboxGroup radioGroup;
  private Button browseButton;


  // The number of pixels of blank space around components.
  private static final int INSETS = 5;

  private static final String DEFAULT_TITLE = "Title";
  private static final String DEFAULT_PROMPT = "Prompt";
  private static final String DEFAULT_CHOICE1 = "Yes, ...";
  private static final String DEFAULT_CHOICE2 = "No, ...";

  // GUI Widgets and Variables
  private MultiLineLabel   		 	  promptLabel;
  private LWTextField              textField;
  private Color promptLabelColor;
  private Color textFieldColor;
  private Color choiceColor;
  private Container frame;
  private OiipgFileSystem oifSys;
  private DirectoryDrive directoryDrive[];

  /**
   * 1 means the first choice is selected, 0 the second. This starts at 1 because yesCheck is
   * created checked.
   */
  private int yesSelected = 1;

  /**
   * This constructor takes no arguments.
   */
  public LocalNaming()
  {
    // The empty prompt and path passed here are overwritten right after by the setters.
    this("", "", DEFAULT_CHOICE1, DEFAULT_CHOICE2);
    setTitleLabel(DEFAULT_TITLE);
    setPrompt(DEFAULT_PROMPT);
    setDefaultPath("");
  }

  /**
   * This constructor takes the text that appears on the panel.
   */
    public LocalNaming(String promptString, String defaultPath,
		       String choice1, String choice2)
    {
	// The super title is always DEFAULT_TITLE. Neither constructor takes a title.
	super(DEFAULT_TITLE);


    // Create a group for the checkboxes.
    radioGroup = new LWCheckboxGroup();

    // Allocate the GridBagLayout and indicate that it should be used.
    GridBagLayout gridbag = new GridBagLayout();
    mainPanel.setLayout(gridbag);

    GridBagConstraints c = new GridBagConstraints();

    // Set the insets for all our components.
    c.insets = new Insets(INSETS, INSETS, INSETS, INSETS);

    // Specify that components should use as much space as possible
    // horizontally.
    c.fill = GridBagConstraints.HORIZONTAL;

    promptLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), promptString);

    // The first column has a weight of 1.
    c.gridx = 0;
    c.weightx = 1;
    c.anchor = GridBagConstraints.NORTHWEST;

    // This component occupies all the remaining space in the column.
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(promptLabel, c);
    mainPanel.add(promptLabel);

    // Create the first checkbox.
    c.gridwidth = GridBagConstraints.REMAINDER;
    yesCheck = new LWCheckbox(choice1, radioGroup, true);
    yesCheck.addItemListener(this);
    gridbag.setConstraints(yesCheck, c);
    mainPanel.add(yesCheck);

    textField = new LWTextField(defaultPath);
    // RELATIVE leaves the last cell of the row for the Browse button that follows.
    c.gridwidth = GridBagConstraints.RELATIVE;
    gridbag.setConstraints(textField,c);
    mainPanel.add(textField);

    browseButton = new Button("Browse");
    browseButton.addActionListener(this);
    c.gridwidth = GridBagConstraints.REMAINDER;
    // The button fills vertically rather than horizontally. fill is reset to HORIZONTAL before the
    // second checkbox.
    c.fill = GridBagConstraints.VERTICAL;
    c.gridx = GridBagConstraints.RELATIVE;
    gridbag.setConstraints(browseButton,c);
    mainPanel.add(browseButton);

    // Create the second checkbox.
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1;
    c.gridwidth = GridBagConstraints.REMAINDER;
    noCheck = new LWCheckbox(choice2, radioGroup, false);
    noCheck.addItemListener(this);
    gridbag.setConstraints(noCheck, c);
    mainPanel.add(noCheck);

    // The original backgrounds are saved so that the unmark methods can restore them after
    // marking.
    promptLabelColor = promptLabel.getBackground();
    textFieldColor = textField.getBackground();
    choiceColor = yesCheck.getBackground();
    }

    public void actionPerformed(ActionEvent e)
    {
	Object source = e.getSource();
	if(source == browseButton) {
	    frame = this;
	    oifSys = new OiipgFileSystem();
	    directoryDrive = oifSys.getDirectoryDrives();

	    // Browsing implies the yes choice. Setting state here may not fire itemStateChanged, so
	    // yesSelected is not changed by this call.
	    yesCheck.setState(true);
	    noCheck.setState(false);

	    // The dialog needs an owning Frame, so the loop climbs the parent chain. It fails if the
	    // panel is not inside a Frame.
	    while(!(frame instanceof Frame))
		{
		    frame = frame.getParent();
		}
	    DirectoryDialog fd = new DirectoryDialog((Frame)frame, "Directory Dialog");

	    fd.setDrives(directoryDrive);
	    File loc = new File(textField.getText());
	    File file;


	    // If the dialog returns nothing for the typed path, it is reopened at the working
	    // directory. A second cancel leaves the field unchanged.
	    file = fd.runDialog(loc);
	    if(file != null)
		setDirectory(file.getPath());
	    else {
		loc = new File(System.getProperty("user.dir"));
		file = fd.runDialog(loc);
		if(file != null)
		    setDirectory(file.getPath());
	    }
	}
    }

    public void itemStateChanged(ItemEvent e)
    {
	Object source = e.getSource();

	if(source == yesCheck) {
	    yesSelected = 1;
	    browseButton.setEnabled(true);
	    textField.setEnabled(true);
	}

	if(source == noCheck) {
	    yesSelected = 0;
	    browseButton.setEnabled(false);
	    textField.setEnabled(false);
	}
    }


    public void setDefaultPath(String defaultPath)
    {
	textField.setText(defaultPath);
    }

  /**
   * This method gets the prompt above the checkboxes.
   *
   * @returns String representing the text of the prompt
   */
  public String getPrompt()
  {
    return promptLabel.getText();
  }

  /**
   * This method sets the prompt above the checkboxes.
   *
   * @param text The text of the prompt above the checkboxes.
   */
  public void setPrompt(String text)
  {
    if (text != null)
      promptLabel.setText(text);
  }

  /**
   * Gets the selected directory when the yesCheck is true
   */
  public String[] getDirectory()
  {
      // Returns {"YES", path} or {"NO", ""}. The path is returned only when the first choice is
      // selected.
      String[] retVal = new String[2];
      if(yesSelected == 1) {
	  retVal[0] = "YES";
	  retVal[1] = textField.getText();
      }
      else {
	  retVal[0] = "NO";
	  retVal[1] = "";
      }

      return retVal;
  }

  /**
   * This method sets the directory path shown in the text field.
   *
   * @param text A String containing the name of the Directroy.
   */
  public void setDirectory(String text)
  {
    if (text != null)
      textField.setText(text);
  }

  /**
   * This method gets the contents of choice 1.
   * @return String that is the first choise.
   */
  public String getChoice1()
  {
    return yesCheck.getLabel();
  }

  /**
   * This method sets the contents of first choice
   *
   * @param text The new contents of the first choice.
   */
  public void setChoice1(String text)
  {
    if (text != null)
      yesCheck.setLabel(text);
  }

  /**
   * This method gets the contents of the second choice
   *
   * @returns String representing the contents of the second choice
   */
  public String getChoice2()
  {
    return noCheck.getLabel();
  }

  /**
   * This method sets the contents of the second choice
   *
   * @param text The new contents of the second choice
   */
  public void setChoice2(String text)
  {
    if (text != null)
      noCheck.setLabel(text);
  }


  /**
   * This method marks the prompt.
   */
  public void markPrompt()
  {
    promptLabel.setBackground(_markColor);
  }

  /**
   * This method unmarks the prompt.
   */
  public void unmarkPrompt()
  {
    promptLabel.setBackground(promptLabelColor);
  }

  /**
   * This method marks the directory field.
   */
  public void markDirectory()
  {
    textField.setBackground(_markColor);
  }

  /**
   * This method unmarks the directory field.
   */
  public void unmarkDirectory()
  {
    textField.setBackground(textFieldColor);
  }

  /**
   * This method marks the first choice.
   */
  public void markChoice1()
  {
    yesCheck.setBackground(_markColor);
  }

  /**
   * This method unmarks the first choice.
   */
  public void unmarkChoice1()
  {
    yesCheck.setBackground(choiceColor);
  }

  /**
   * This method marks the second choice.
   */
  public void markChoice2()
  {
    noCheck.setBackground(_markColor);
  }

  /**
   * This method unmarks the second choice.
   */
  public void unmarkChoice2()
  {
    noCheck.setBackground(choiceColor);
  }

  public static void main(String[] args)
  {
    Frame f = new Frame();
    OiifpWizPanel panel1 = new LocalNaming();
    f.add(panel1);
    f.setSize(630, 400);
    f.show();
  }


}
