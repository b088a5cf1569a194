/*
 * Builds a wizard panel containing a prompt, a label beside a text field, a second prompt, and a
 * scrollable two-column editable table of public and private names. setTable loads flat
 * public/private pairs into rows and pads the table to at least NO_ROWS. getTable reads every row
 * back as flat pairs, padding rows included. The panel registers itself as a listener on its own
 * table. The row-selected and every cell selection and edit callback read the event's cell; when
 * it is in column 0 and holds a value, they write that value plus "_san" into column 1 of the same
 * row, then call refresh. The remaining listener methods are empty.
 */
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

public class OiNetConfigDialog extends OiifpWizPanel implements ActionListener,
 ComponentListener, TableRowSelectListener, TableCellSelectListener, TableEditListener, HeaderItemInputHandler, TableResizeListener, ItemListener, FocusListener

{
    // define main panel components
    private ExSpreadTable myTable;
    private MultiLineLabel myPrompt;
    private ArrayTwoDDataSource myData;
    private ArrayOneDDataSource myHeader;
    private ScrollBox  tableScroll;
    private MultiLineLabel myTablePrompt;
    private LWLabel myLabel;
     private LWTextField myTextField;

    private static final String DEFAULT_TITLE  = "Title";
    private static final String DEFAULT_PROMPT = "Prompt";
    private static final String DEFAULT_LABEL  = "Label";
    private static final String DEFAULT_PROMPT1 = "Prompt1";
    private static final String[] DEF_SEL_LIST = new String[0];

    /**
     * The length of this array sets both the column count and the share of COLWIDTH each column
     * gets.
     */
    private static final String []DEF_COL_HEADERS =
                        {"Public Name", "Private Name" };

    // ------ SAMPLE DATA USED TO TEST THIS COMPONENT -------------------------
     private static final String []DEF_LIST = {"Test","Test_san","Test2","Test2_san"};

    /**
     * Appended to a public name to produce the private name in column 1, e.g. "Test" becomes
     * "Test_san".
     */
    private static final String PRIVATE_NAME_EXTENSION= "_san";
    private static final int PUBLIC_NAME_COL_WIDTH = 200;
    /**
     * setTable resets the table to at least this many rows, filled or not.
     */
    private static final int NO_ROWS = 30;


    /**
     * Total table width, split equally across the columns: 550 / 2 = 275 per column.
     */
    private static int COLWIDTH =550; //Main panel default layout sizes
    private static int totRows = 0;

    /**
     * Loads sample data: two filled rows ("Test"/"Test_san", "Test2"/"Test2_san") and 28 empty
     * ones.
     */
    public OiNetConfigDialog()
    {
	    this("");
	    setTitleLabel(DEFAULT_TITLE);
	    setPrompt(DEFAULT_PROMPT);
	    setLabel(DEFAULT_LABEL);
	    setTablePrompt(DEFAULT_PROMPT1);
	    setTable(DEF_LIST);
    }

    public OiNetConfigDialog(String promptString)
    {

	    super(DEFAULT_TITLE);


	GridBagLayout gridbag = new GridBagLayout();
	    mainPanel.setLayout( gridbag );
	    GridBagConstraints c = new GridBagConstraints();

	    c.fill = GridBagConstraints.BOTH;



	    // Create a panel and set the layout manager.
	    mainPanel.setLayout(gridbag);

	    // Create a prompt
	    myPrompt = new MultiLineLabel( WordWrapper.getTextWrapper(), promptString );

	    // The prompt sits in row 0 and spans the full width; later components inherit fill BOTH
	    // and the NORTHWEST anchor from this constraints object.
	    c.gridx = 0;
	    c.gridy = 0;
	    c.weightx = 0.2;
	    c.weighty = 0.4;
	    c.anchor = GridBagConstraints.NORTHWEST;
	    c.gridwidth = GridBagConstraints.REMAINDER;
	    gridbag.setConstraints(myPrompt, c);
	    mainPanel.add( myPrompt);




	    //Create a Label in line with a text field

	myLabel = new LWLabel();
	// The label sits in row 1 with zero weights, so it keeps its size, while the text field beside
	// it in column 1 takes the horizontal growth.
	c.gridx = 0;
	c.gridy = 1;
	c.weightx = 0.0;
	c.weighty = 0.0;
	c.gridwidth = 1;
	gridbag.setConstraints(myLabel, c);
	mainPanel.add(myLabel);
	myTextField = new LWTextField();
	c.weightx = 0.2;
	c.gridx = 1;
	c.gridwidth = GridBagConstraints.RELATIVE;
	gridbag.setConstraints(myTextField, c);
	mainPanel.add(myTextField);


	    //Create a Prompt 
	myTablePrompt = new MultiLineLabel( WordWrapper.getTextWrapper(), promptString );

	c.gridx = 0;
	c.gridy = 2;
	c.weightx = 0.4;
	c.weighty = 0.1;
	// setConstraints stores a copy of the constraints, so this 20-pixel top gap applies only from
	// the table prompt onward. It is replaced by new Insets before the scroll box is added.
	c.insets.top=20;
	c.anchor = GridBagConstraints.NORTHWEST;
	c.gridwidth = GridBagConstraints.REMAINDER;
	gridbag.setConstraints(myTablePrompt, c);
	mainPanel.add( myTablePrompt);


     
	myHeader = new ArrayOneDDataSource(DEF_COL_HEADERS);

	// Two columns with NO_ROWS empty rows, so the table shows blank editable rows before setTable
	// runs.
	myData = new ArrayTwoDDataSource(DEF_COL_HEADERS.length, NO_ROWS );

	myTable = new ExSpreadTable(myData, myHeader, null);
	int colWidth = COLWIDTH/DEF_COL_HEADERS.length;
	for(int i=0; i<DEF_COL_HEADERS.length; i++) 
	    myTable.setColumnWidth(i, colWidth);
	myTable.setHorizontalSeparatorsVisible(true);
	myTable.setVerticalSeparatorsVisible(true);	
       	Grid grid = myTable.getGrid();		
       	TextFieldInputHandler.createTextFieldInputHandler();
	// Both columns get the text field input handler, which lets public and private names be typed
	// into either column.
	grid.setColumnCellInputHandler(0, TextFieldInputHandler.getCellInputHandler());
	grid.setColumnCellInputHandler(1, TextFieldInputHandler.getCellInputHandler());

    	// Placed in row 3 with the largest vertical weight (0.6), so the table takes most of the
    	// extra height.
    	tableScroll = new ScrollBox( myTable, 0, 0 );
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.insets = new Insets(0,0,20,0);
	c.fill = GridBagConstraints.BOTH;
	c.gridx = 0;
	c.gridy = 3;
	c.weightx = 0.4;	
	c.weighty = 0.6;

	gridbag.setConstraints(tableScroll, c);
	mainPanel.add( tableScroll );
	// Registers this panel for component, row-select, resize, cell-select and edit events. The
	// handlers below carry out the private-name rule.
	myTable.addComponentListener( this );
	myTable.addRowSelectListener(this );
	myTable.addResizeListener(this);
	myTable.addCellSelectListener(this);
	myTable.addEditListener(this);


	    
	
    }

    // Sets the string of the prompt.
    public void setPrompt(String text) {
	// A null argument is ignored and the previous text stays; the other setters below follow the
	// same rule.
	if ( text != null ) {
	    myPrompt.setText( text );
	}
    }

    //Sets the data in label.
    public void setLabel(String text) {
	if ( text != null ) {
	    myLabel.setText( text );
	}
    }

    //Sets the data in table prompt.
    public void setTablePrompt(String text) {

	if ( text != null ) {
	    myTablePrompt.setText( text );
	}
    }

    // Method to set data in text field.
    public void setTextField ( String text )
    {
	if ( text != null )
	    {
		myTextField.setText ( text );
	    }
    }

    // returns the text field data
    public String getTextField()
    {
	return( myTextField.getText() );
    }

    //Sets the data to be displayed in table.
    public void setTable(String[] answer) {
	// Clean table
	if ( answer.length != 0 ) {
	    // An empty array leaves the table untouched. Otherwise the table is rebuilt with
	    // max(NO_ROWS, pairs) rows, e.g. 4 entries give 30 rows and 70 entries give 35. Pairs fill
	    // the rows in order.
	    myData.removeRows( 0, myData.getRowCount() );
	    myData.addRows( 0, Math.max( NO_ROWS, answer.length / 2 ) );
	    int tabIdx = 0;
	    for ( int rowIdx = 0; rowIdx < answer.length; rowIdx+=2) {
		myData.setData( 0, tabIdx, answer[rowIdx]);
		myData.setData( 1, tabIdx++, answer[rowIdx+1]);
	    }
	}
    }


    //Getting the table data for verification
    public String[] getTable() {
	// Returns two entries per row, column 0 then column 1, for every row including padding rows.
	// After the default constructor that is 60 entries, beginning "Test", "Test_san", "Test2",
	// "Test2_san".
	int selIdx = 0;
	// two entries (public and private name) per row
	String[] selections = new String[myData.getRowCount() * 2];
	for ( int cellIdx = 0; cellIdx < myData.getRowCount(); cellIdx++) {
	    selections[selIdx++] = (String)myData.getData( 0, cellIdx);
	    selections[selIdx++] = (String)myData.getData( 1, cellIdx);

	}
    return selections;
    }

    /**
     * The action, focus and item listener methods are empty; they exist only because of the
     * implemented interfaces.
     */
    public void actionPerformed( ActionEvent e)
    {
    }

     public void focusGained(FocusEvent event)
    {
      
    }

    public void focusLost(FocusEvent event)
    {
    }
    

    public void itemStateChanged( ItemEvent e) {
    }
    

    /**
     * Matches on the table but takes no action.
     */
    public void componentResized( ComponentEvent e) {

	if( e.getComponent() == myTable) {
	}
    }
    public void componentMoved( ComponentEvent e) { 

    
    }

    public void componentShown( ComponentEvent e) {
    }

    public void componentHidden( ComponentEvent e) {
    }

    public void rowDeselected( TableEvent e ) {

    }

    public void rowDeselecting( TableEvent e ) {

    }

    /**
     * Uses the event's column as well as its row. Only a non-null value in column 0 triggers the
     * update, which replaces column 1 with, e.g., "Test2_san", overwriting any private name typed
     * there.
     */
    public void rowSelected( TableEvent e ) {

	int row = e.getRow();
	int col = e.getColumn();
	Object obj = myData.getData( col, row );
	
	if( obj != null && col == 0) {
	    myData.setData( 1, row, obj.toString() + PRIVATE_NAME_EXTENSION);
	}
	refresh();
    }

    public void rowSelecting( TableEvent e ) {

    }

    /**
     * Applies the same column-0 rule on cell selection, so clicking a public name regenerates its
     * private name.
     */
    public void cellSelected( TableEvent e ) {
	
	int row = e.getRow();
	int col = e.getColumn();
	Object obj = myData.getData( col, row );
	if( obj != null && col == 0) {
	    myData.setData( 1, row, obj.toString() + PRIVATE_NAME_EXTENSION);
	}
	refresh();
    }

    /**
     * Runs the same rule before the selection completes, using whatever the data source holds at
     * that moment.
     */
    public void cellSelecting( TableEvent e ) {
	int row = e.getRow();
	int col = e.getColumn();
	Object obj = myData.getData( col, row );
	if( obj != null && col == 0) {
	    myData.setData( 1, row, obj.toString() + PRIVATE_NAME_EXTENSION);
	}
	refresh();
    }

    /**
     * Runs the same rule when a cell loses selection, so leaving an edited public name refreshes
     * column 1.
     */
    public void cellDeselected( TableEvent e ) {
	int row = e.getRow();
	int col = e.getColumn();
	Object obj = myData.getData( col, row );
	if( obj != null && col == 0) {
	    myData.setData( 1, row, obj.toString() + PRIVATE_NAME_EXTENSION);
	}
	refresh();
    }

    /**
     * Runs the same rule while deselection is in progress.
     */
    public void cellDeselecting( TableEvent e ) {
	int row = e.getRow();
	int col = e.getColumn();
	Object obj = myData.getData( col, row );
	if( obj != null && col == 0) {
	    myData.setData( 1, row, obj.toString() + PRIVATE_NAME_EXTENSION);
	}
	refresh();
    }

    /**
     * Runs the same rule at the start of an edit, using the value held before the edit.
     */
    public void cellEditing( TableEvent e ) {
	int row = e.getRow();
	int col = e.getColumn();
	Object obj = myData.getData( col, row );
	if( obj != null && col == 0) {
	    myData.setData( 1, row, obj.toString() + PRIVATE_NAME_EXTENSION);
	}
	refresh();
    }

    /**
     * After an edit to column 0, the private name is rebuilt from the new public name; edits to
     * column 1 are left as typed.
     */
    public void cellEdited( TableEvent e ) {
	int row = e.getRow();
	int col = e.getColumn();
	Object obj = myData.getData( col, row );
	if( obj != null && col == 0) {
	    myData.setData( 1, row, obj.toString() + PRIVATE_NAME_EXTENSION);
	}
	refresh();
    }


    /**
     * Called after every selection and edit event above; it has nothing to update.
     */
    public void refresh()
    {
    }


    /**
     * The header mouse callbacks are empty and only satisfy HeaderItemInputHandler.
     */
    public void mouseClicked( MouseEvent e, Header header, int itemIndex ) 
    {
    }

    public void mousePressed( MouseEvent e, Header header, int itemIndex ) {

    }

    public void mouseDragged( MouseEvent e, Header header, int itemIndex ) {
    }

    public void mouseReleased( MouseEvent e, Header header, int itemIndex ) {
    }

    public void mouseEntered( MouseEvent e, Header header, int itemIndex ) {
    }

    public void mouseExited( MouseEvent e, Header header, int itemIndex ) {
    }

    public void mouseMoved( MouseEvent e, Header header, int itemIndex ) {

    }


    /**
     * The column and row resize callbacks are empty and only satisfy TableResizeListener.
     */
    public void columnResizing( TableEvent e ) {    
    }

    public void columnResized( TableEvent e ) {
    }

    public void rowResizing( TableEvent e ) {
    }

    public void rowResized( TableEvent e ) {
    }

    /**
     * Shows the sample panel in a 600x400 frame for manual viewing.
     */
    public static void main(String[] args) {
	Frame p = new Frame();
	OiNetConfigDialog tsttab = new OiNetConfigDialog();
	p.add(tsttab);
	p.setSize(600,400);
	p.show();

    }

}
