/*
 * Builds a wizard panel for putting together a list of node names: text typed in a field is
 * appended to a multi-select list by the Add button, and the selected names are deleted by the
 * Remove button. The no-argument constructor delegates to the layout constructor and then seeds
 * the list with the local host name. Both buttons go through actionPerformed, which ends by
 * calling UpdatenodeListBox, so the list and its caption are disabled when the list is empty and
 * enabled otherwise. setNodeList and getNodeList replace or read the whole list. The mark and
 * unmark methods swap backgrounds, using colors captured at the end of construction.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

public class DisplayNodes
    extends OiifpWizPanel
    implements ItemListener, ActionListener
    {
    	private static final String NODELABEL = "Select the nodes which will be a part of this Oracle Parallel Server Database:";
    	private static final String ADDLABEL = "Enter additional nodes: ";
    	private static final String NODELISTLABEL = "Nodes: ";
    	/**
    	 * Pixel paddings and vertical gap used in the Insets of every cell.
    	 */
    	private static final int LEFT_PADDING = 10;
    	private static final int RIGHT_PADDING = 10;
    	private static final int CONTROL_SPACE = 7;
    	
    	private LWList nodeList;
    	private MultiLineLabel nodeLabel;
    	private MultiLineLabel addLabel;
    	private LWTextField addEdit;
    	private Button addButton;
    	private Button remButton;
    	private MultiLineLabel nodeListLabel;
    	
    	private Color nodeLabelColor;
    	private Color nodeListColor;
    	
    	public DisplayNodes()
    		{
    		// Builds every widget first, because setNodeList below needs nodeList to exist.
    		this("");
    		// Start the list with the local host
    		String hostname = "";
    		try
    			{
    			// getLocalHost throws UnknownHostException when the machine's own name can't be
    			// resolved, and the catch below handles that case.
    			InetAddress hostAddr = InetAddress.getLocalHost();
    			hostname = hostAddr.getHostName();
    			}
    		catch (UnknownHostException e)
    			{
    			// Fall back to localhost
    			hostname = "localhost";
    			}
    		// Replaces the list contents with this single name, so the panel opens with exactly
    		// one entry.
    		setNodeList(new String[] {hostname});
    		}
    	
    	public DisplayNodes(String promptString)
    		{
    		super("Title");
    	
    		//mainPanel
    		GridBagLayout gbl = new GridBagLayout();
    		// One constraints object serves every cell. gridx and gridy of -1
    		// (GridBagConstraints.RELATIVE) place each component just after the previous one, and
    		// a width of REMAINDER or 0 ends the current row.
    		GridBagConstraints gbc = new GridBagConstraints();
    	
    		mainPanel.setLayout(gbl);
    	
    		// Node list prompt
    		nodeLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), NODELABEL);
    		// Row 1: the prompt spans the full width.
    		AddComponent(nodeLabel, mainPanel, gbl, gbc, GridBagConstraints.BOTH, GridBagConstraints.SOUTHWEST, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));
    		       	
    		// Add node label
    		addLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), ADDLABEL);
    		// Row 2: this label, then the text field, which is the only part of the row with
    		// horizontal weight and so stretches, then the Add button, which ends the row.
    		AddComponent(addLabel, mainPanel, gbl, gbc, GridBagConstraints.VERTICAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));
    		
    		// Add edit
    		addEdit = new LWTextField();
    		AddComponent(addEdit, mainPanel, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 1.0, 0.0, new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));
    		
    		// Add Button
    		addButton = new Button("Add");
    		addButton.addActionListener(this);
    		AddComponent(addButton, mainPanel, gbl, gbc, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));
    		
    		// Node label
    		nodeListLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), NODELISTLABEL);
    		// Row 3: this caption and the list; dummy1, with width 0, then closes the row.
    		AddComponent(nodeListLabel, mainPanel, gbl, gbc, GridBagConstraints.VERTICAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));
    		
    		// Node List
    		nodeList = new LWList();
    		// Multiple mode lets several names be selected at once, and the Remove handler deletes
    		// them together.
    		nodeList.setMultipleMode(true);
    		AddComponent(nodeList, mainPanel, gbl, gbc, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 1.0, 0.0, new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));
    		nodeList.addItemListener(this);
	
    		// Filler
    		LWLabel dummy1 = new LWLabel("");
    		AddComponent(dummy1, mainPanel, gbl, gbc, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 0.0, 0.0, new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));
    		// Filler 2
    		LWLabel dummy2 = new LWLabel("");
    		// Row 4 starts with an empty cell under the caption column, so the Remove button lines
    		// up under the list; dummy3 then ends the row.
    		AddComponent(dummy2, mainPanel, gbl, gbc, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));
    	
    		// Remove button
    		remButton = new Button("Remove");
    		remButton.addActionListener(this);
    		AddComponent(remButton, mainPanel, gbl, gbc, GridBagConstraints.NONE, GridBagConstraints.WEST, -1, -1, 1, 1, 1.0, 0.0, new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));
    	
    		LWLabel dummy3 = new LWLabel("");
    		AddComponent(dummy3, mainPanel, gbl, gbc, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 0.0, 0.0, new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));

    		// Save label color
    		nodeLabelColor = nodeLabel.getBackground();
    		// Captured once at the end of construction. The unmark methods restore these colors,
    		// and nodeLabelColor is used for all three labels.
    		nodeListColor = nodeList.getBackground();
    		}

    	private void AddComponent(Component src, Container dest, GridBagLayout gbl, GridBagConstraints gbc, int fill, int anchor, int x, int y, int w, int h, double weightx, double weighty, Insets insets)
    		{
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
    	 * Only the list and its caption change state. The text field and Add button stay enabled,
    	 * so names can still be added to an empty list.
    	 */
    	private void EnableControls(boolean bEnable)
    		{
    		nodeListLabel.setEnabled(bEnable);
    		nodeList.setEnabled(bEnable);
    		}

    	private void UpdatenodeListBox()
    		{
    		// Zero items disables the controls and any other count enables them; adding the first
    		// name after emptying the list enables them again.
    		if (nodeList.getItemCount() == 0)
    			{
    			// Disable boxes
    			EnableControls(false);
    			}
    		else
    			{
    			EnableControls(true);
    			}
    		}

        public void setPrompt(String text)
        	{
    		if (text != null)
    			{
    			nodeLabel.setText(text);
    			}
    		}
    	public void setAddPrompt(String text)
    		{
    		if (text != null)
    			{
    			addLabel.setText(text);
    			}
    		}

    	public void setNodePrompt(String text)
    		{
    		if (text != null)
    			{
    			nodeListLabel.setText(text);
    			}
    		}


       	public void setNodeList(String text[])
    		{
    		// Invalidating before and validating after lays the panel out once, after every item
    		// is in. Enablement is not recomputed here; that happens on the next button action. A
    		// null array throws NullPointerException after the list has already been cleared.
    		invalidate();
    		// Delete existing items
    		nodeList.removeAll();
    		for (int x=0; x < text.length; x++)
    			{
    			nodeList.add(text[x]);
    			}
    		validate();
    		}
    
    	public String[] getNodeList()
    		{
    		// Returns the current entries in list order, including names added by hand and any
    		// duplicates.
    		return nodeList.getItems();
    		}
    
    	public void markPrompt()
    		{
    		nodeLabel.setBackground(_markColor);
    		}
   
    	public void unmarkPrompt()
    		{
    		nodeLabel.setBackground(nodeLabelColor);
    		}
   
    	public void markAddPrompt()
    		{
    		addLabel.setBackground(_markColor);
    		}
   
    	public void unmarkAddPrompt()
    		{
    		addLabel.setBackground(nodeLabelColor);
    		}

    	public void markNodePrompt()
    		{
    		nodeListLabel.setBackground(_markColor);
    		}
   
    	public void unmarkNodePrompt()
    		{
    		nodeListLabel.setBackground(nodeLabelColor);
    		}

    	public void markNodeList()
    		{
    		nodeList.setBackground(_markColor);
    		}
   
    	public void unmarkNodeList()
    		{
    		nodeList.setBackground(nodeListColor);
    		}

    	public void itemStateChanged(ItemEvent e)
    		{
			// Deselected while the first item is not selected
			if (e.getStateChange() == ItemEvent.DESELECTED && !nodeList.isIndexSelected(0))
				{
				UpdatenodeListBox();
				}
			}
    	
    	public void actionPerformed(ActionEvent e)
    		{
    		int selection[];
    		
    		// Both buttons share this handler and are told apart by the event source.
    		Object source = e.getSource();
    		
    		if (source == addButton)
    			{
    			// Copy contents of edit box to the list box.
    			String nodename = addEdit.getText();
    			// Check if something is in there.
    			if (nodename.trim().compareTo("") != 0)
    				{
    				// Add
    				nodeList.add(nodename);
   					// The name is added untrimmed and duplicates are accepted; only empty or
   					// whitespace-only input is ignored. The field is cleared only after a
   					// successful add.
   					addEdit.setText("");
    				}  
    			}
    		else
    			{
    			// An empty selection gives a zero-length array, so nothing is removed. An
    			// IllegalArgumentException from remove is caught and ignored, and no further items
    			// are removed.
    			if (source == remButton)
    				{
    				// Remove selected item
    				try
    					{
						// Removes each selected item by its index, the last first, so the earlier
						// indexes stay valid and a duplicate name removes the entry selected.
						selection = nodeList.getSelectedIndexes();
    					for (int idx=selection.length - 1; idx >= 0; idx--)
							{
    						nodeList.remove(selection[idx]);
    						}
						}
				catch (IllegalArgumentException iae)
					{
					}
				}
		}
    	// Runs after either button: removing the last name disables the list and its caption, and
    	// the next add enables them again.
    	UpdatenodeListBox();
		}

    	public static void main(String[] args)
    		{
    		java.awt.Frame f = new java.awt.Frame();
    		// Standalone preview that shows the panel in a plain 630 by 400 pixel Frame.
    		OiifpWizPanel panel1 = new DisplayNodes();
    		f.add(panel1);
    		f.setSize(630, 400);
    		f.show();
    		}
	}
