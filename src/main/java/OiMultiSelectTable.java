/*
 * Builds a wizard panel with a word-wrapped prompt above a scrollable three-column table: a
 * checkbox column, a name column, and a status column whose text is looked up from resources.
 * Input lists are flat pairs of name then status key. setUnselectable clears the table, fills rows
 * with checked boxes and stores their count in static fields of ReadOnlyBooleanInputHandler and
 * OiGrid. setSelectable then appends unchecked rows, so it has to run after setUnselectable or its
 * rows are cleared. setSelections ticks rows whose name matches, and getSelections returns the
 * names of ticked rows in table order.
 */
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

public class OiMultiSelectTable extends OiifpWizPanel {
    private ExSpreadTable myTable;
    private MultiLineLabel myPrompt;
    private ArrayTwoDDataSource myData;
    private ArrayOneDDataSource myHeader;
    private ScrollBox  tableScroll;

    private static final String DEFAULT_TITLE  = "Title";
    private static final String DEFAULT_PROMPT = "Prompt";
    private static String[] DEF_COL_HEADERS = { "","Protocol", "Status" };
    private static final String[] DEF_UNSEL_LIST = {"TCP", "Required", "Named Pipes", "Required"};
    private static final String[] DEF_SEL_LIST = new String[0];
    private static final String[] PRT_LIST = {"SPX", "Not Detected"};

    /**
     * Pixel widths given to setColumnWidth for columns 0, 1 and 2.
     */
    private static int S_CHK_COLWIDTH       = 20;
    private static int S_PRT_COLWIDTH       = 295;
    private static int S_STATUS_COLWIDTH    = 220;
    /**
     * Set by setUnselectable to its row count; it is static, so all instances share it.
     */
    private static int totRows = 0;

    /**
     * Fills the panel with sample data: two checked rows, "TCP" and "Named Pipes", followed by one
     * unchecked "SPX" row.
     */
    public OiMultiSelectTable() {
	this("");

	setTitleLabel(DEFAULT_TITLE);
	setPrompt(DEFAULT_PROMPT);
	setUnselectable(DEF_UNSEL_LIST);
	setSelectable(PRT_LIST);
    }

    public OiMultiSelectTable(String promptString) {

	super(DEFAULT_TITLE);

	// Create a panel using the GridBag Layout.

	GridBagLayout gridbag = new GridBagLayout();
	mainPanel.setLayout( gridbag );
	GridBagConstraints c = new GridBagConstraints();

	c.fill = GridBagConstraints.BOTH;

	mainPanel.setLayout(gridbag);

	// Create a prompt
	myPrompt = new MultiLineLabel( WordWrapper.getTextWrapper(), promptString );

	c.gridx = 0;
	c.weightx = 1.0;
	c.weighty = 0.4;
	c.anchor = GridBagConstraints.NORTHWEST;
	c.gridwidth = GridBagConstraints.REMAINDER;
	gridbag.setConstraints(myPrompt, c);
	mainPanel.add( myPrompt);

	// Create column headers.
	String [] colHeaders = { "", OiStdDialogRes.getString("protocol_desc"), OiStdDialogRes.getString("status_desc")}; 		
	myHeader = new ArrayOneDDataSource(colHeaders);

	// Three columns and no rows; setUnselectable and setSelectable add the rows.
	myData = new ArrayTwoDDataSource(3, 0 );

	myTable = new ExSpreadTable(myData, myHeader, null);

	myTable.setColumnWidth(0, S_CHK_COLWIDTH ); //make room for check boxes in the cell
	myTable.setColumnWidth(1, S_PRT_COLWIDTH );
	myTable.setColumnWidth(2, S_STATUS_COLWIDTH );
	myTable.setHorizontalSeparatorsVisible(true);
	myTable.setVerticalSeparatorsVisible(true);	
	// Make the first column a read-only checkbox column

	OiGrid grid = (OiGrid) myTable.getGrid();
	grid.setGridSelection( NullGridSelection.getGridSelection());
	grid.setColumnPainter(  0, CheckPainter.getPainter() );
	grid.setColumnCellInputHandler( 0, ReadOnlyBooleanInputHandler.getCellInputHandler() );

       	// Reuses the prompt's constraints, so gridx 0 and the NORTHWEST anchor carry over, and
       	// adds a 20-pixel gap below the table.
       	tableScroll = new ScrollBox( myTable, 0, 0 );
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.insets = new Insets(0,0,20,0);
	c.fill = GridBagConstraints.BOTH;
	c.weightx = 1.0;	
	c.weighty = 0.4;
	gridbag.setConstraints(tableScroll, c);
	mainPanel.add( tableScroll );

    }

    // Sets the string of the prompt.
    public void setPrompt(String text) {
	if ( text != null ) {
	    myPrompt.setText( text );
	}
    }

    /**
     * Reads list as name/status pairs, so rows = length / 2 and a trailing odd entry is ignored.
     * Each row consumes getColumnCount() - 1 entries (2 here), which matches that pairing. For
     * example, DEF_UNSEL_LIST gives two rows.
     */
    public void setUnselectable(String[] list) {

	int rows = list.length / 2;
	totRows=rows;
	int listIdx=0;
	// Empties the table first, so anything added earlier is discarded and the new rows start at
	// index 0.
	myData.removeRows( 0, myData.getRowCount() );
	myData.addRows( myData.getRowCount(), rows );
	invalidate();

	for ( int rowIdx = 0; rowIdx < rows;  rowIdx++) {
	    for ( int colIdx = 1; colIdx < myData.getColumnCount(); colIdx++ ) {

		if(colIdx==2){
		    // Forms the resource key by turning spaces into underscores, e.g. "Not Detected"
		    // becomes "Not_Detected".
		    myData.setData( colIdx, rowIdx, OiStdDialogRes.getString(list[listIdx].replace(' ', '_'))); 
		}else{
		    myData.setData( colIdx, rowIdx, list[listIdx]); 
		}
		listIdx++;
	    }
	    myData.setData( 0, rowIdx, new Boolean(true)); 
	}
	// These are static fields, so another instance calling this method overwrites the count for
	// every table.
	ReadOnlyBooleanInputHandler.readOnlyRows = rows;
	OiGrid.disableRows = rows;
	validate();

    }

    /**
     * Appends after the existing rows, starting at rowct. After the default two rows, PRT_LIST
     * adds row 2 with name "SPX", the "Not_Detected" status text and an unchecked box.
     */
    public void setSelectable(String[] list) {

	int rows = list.length / 2;
	int listIdx=0;
	int rowct = myData.getRowCount();
	myData.addRows( myData.getRowCount(), rows );
	invalidate();

	for ( int rowIdx = rowct; rowIdx < rowct+rows;  rowIdx++) {
	    for ( int colIdx = 1; colIdx < myData.getColumnCount(); colIdx++ ) {
		if(colIdx==2){
		    myData.setData( colIdx, rowIdx, OiStdDialogRes.getString(list[listIdx].replace(' ', '_'))); 
		}else{
		    myData.setData( colIdx, rowIdx, list[listIdx]); 
		}
		listIdx++;
	    }
	    myData.setData( 0, rowIdx, new Boolean(false)); 

	}
	myTable.setDataSources(myData, myHeader, null);


	validate();
    }

    //Getting the previous value back
    public void setSelections( String[] answer ){

	if ( answer.length != 0 ) {
	    for ( int ansIdx = 0; ansIdx < answer.length; ansIdx++) {
		for ( int rowIdx = 0; rowIdx < myData.getRowCount();  rowIdx++) {
		    if( answer[ansIdx].equalsIgnoreCase( (String) (myData.getData(1,rowIdx)) ) )
			myData.setData(0, rowIdx, new Boolean(true)); 
		}
	    }
	}
    }

    //Getting the selections from the table.
    public String[] getSelections() {

	// Makes two passes: the first counts ticked rows to size the array, the second copies their
	// names. With the sample data (true, true, false) the result is {"TCP", "Named Pipes"}.
	int selIdx = 0;

	for ( int cellIdx = 0; cellIdx < myData.getRowCount(); cellIdx++) {
	    if( ((Boolean)myData.getData( 0, cellIdx)).booleanValue() ) selIdx++;
	}

	String[] selections = new String[selIdx];

	selIdx=0;
	for ( int cellIdx = 0; cellIdx < myData.getRowCount(); cellIdx++) {
	    if( ((Boolean)myData.getData( 0, cellIdx)).booleanValue() ) {
		selections[selIdx] = (String)myData.getData( 1, cellIdx);
		selIdx++;
	    }
	}
	return selections;
    }

    /**
     * Shows the sample panel in a 600x400 frame for manual viewing.
     */
    public static void main(String[] args) {
	java.awt.Frame p = new java.awt.Frame();
	OiMultiSelectTable tsttab = new OiMultiSelectTable();
	p.add(tsttab);
	p.setSize(600,400);
	System.out.println("Before");
	p.show();

    }

}
