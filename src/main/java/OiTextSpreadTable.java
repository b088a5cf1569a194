/*
 * Builds a wizard panel that stacks a prompt, a label with a text field, a second prompt and a
 * scrolling table, laid out in four grid-bag rows on the inherited main panel. setTable cuts a
 * flat string array into rows that each hold as many cells as there are column headers. For that
 * reason, setColHeaders must run before setTable if a new header or column count is to take
 * effect. setSelection and getSelection match and read whole rows from the same data source. The
 * no-argument constructor shows this call order with sample values.
 */
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

public class OiTextSpreadTable extends OiifpWizPanel
{
    /**
     * Table over myData and myHeader; setTable replaces both sources on it.
     */
    private ExSpreadTable myTable;
    private MultiLineLabel myPrompt;
    private ArrayTwoDDataSource myData;
    private ArrayOneDDataSource myHeader;
    /**
     * Selection model installed on the table's grid; setSelection writes to it and getSelection
     * reads from it.
     */
    private SingleRowSelection gridSel;
    private ScrollBox tableScroll;
    private MultiLineLabel myTablePrompt;
    private LWLabel myLabel;
    private LWTextField myTextField;

    private static final String DEFAULT_TITLE = "Title";
    private static final String DEFAULT_PROMPT = "Prompt";
    private static final String DEFAULT_LABEL = "Label";
    private static final String DEFAULT_PROMPT1 = "Prompt1";
    private static final String[] DEF_SEL_LIST = new String[]{};
    private static final String[] DEF_COL_HEADERS = new String[]{"Name"};
    /**
     * Sample cells for the no-argument constructor; with one column, each entry becomes its own
     * row, four rows in all.
     */
    private static final String[] TAB_LIST = new String[]
        {"Disk1",
         " disk one",
         "Disk2",
         " disk two",};

    // The column header
    private String[] s_colHeaders;

    private static int COLWIDTH = 550;
    /**
     * Cells per row; setColHeaders sets it and setTable divides the input length by it.
     */
    private int noCols = 1;

    private static int totRows = 0;

    public OiTextSpreadTable()
    {

        // Builds every component first, because the setters below only change text and data on
        // components that must already exist.
        this("");

        setTitleLabel(DEFAULT_TITLE);
        setPrompt(DEFAULT_PROMPT);
        setLabel(DEFAULT_LABEL);
        setTablePrompt(DEFAULT_PROMPT1);

        // Headers go in before setTable, which reads noCols and s_colHeaders.
        setColHeaders(DEF_COL_HEADERS);
        setTable(TAB_LIST);

    }

    public OiTextSpreadTable(String promptString)
    {
        super(DEFAULT_TITLE);
        GridBagLayout gridbag = new GridBagLayout();
        mainPanel.setLayout(gridbag);

        // setConstraints keeps a copy, so this one constraints object is changed and reused for
        // each component. Fields that are not reset carry over, such as fill BOTH and anchor
        // NORTHWEST into row 1.
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;

        mainPanel.setLayout(gridbag);

        myPrompt = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                      promptString);

        c.gridx = 0;
        c.gridy = 0;
        c.weightx = .2;
        c.weighty = .4;
        c.anchor =  GridBagConstraints.NORTHWEST;
        // The prompt spans the whole first row.
        c.gridwidth = GridBagConstraints.REMAINDER;

        gridbag.setConstraints(myPrompt, c);

        mainPanel.add(myPrompt);

        //create and add label and text field
        myLabel = new LWLabel();

        c.gridx = 0;
        c.gridy = 1;
        c.weightx = 0.0;
        c.weighty = 0.0;
        // The label sits alone in column 0 of row 1 with no weight, so extra width goes to the
        // text field.
        c.gridwidth = 1;

        gridbag.setConstraints(myLabel, c);
        mainPanel.add(myLabel);

        myTextField = new LWTextField();

        c.weightx = .2;
        c.gridx = 1;
        // RELATIVE makes the text field the next-to-last cell of its row.
        c.gridwidth = GridBagConstraints.RELATIVE;
        gridbag.setConstraints(myTextField, c);
        mainPanel.add(myTextField);

        // create table prompt
        myTablePrompt = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                           promptString);

        c.gridx = 0;
        c.gridy = 2;
        c.weightx = .4;
        c.weighty = .1;
        // This changes the insets object held by c, so the 20-pixel top gap applies from the table
        // prompt on; constraints set earlier were already copied.
        c.insets.top = 20;
        c.anchor =  GridBagConstraints.NORTHWEST;
        c.gridwidth = GridBagConstraints.REMAINDER;

        gridbag.setConstraints(myTablePrompt, c);

        mainPanel.add(myTablePrompt);

        // Create data source for ExSpreadTable
        setColHeaders(DEF_COL_HEADERS);
        // At this point noCols is 1 from the default header, so the table starts with one column
        // and no rows until setTable runs.
        myHeader = new ArrayOneDDataSource(s_colHeaders);
        myData = new ArrayTwoDDataSource(noCols,0);
        myTable = new ExSpreadTable(myData,myHeader,null);

        // To fit the spread table in the panel, the column width is reseted
        int colWidth = (COLWIDTH/noCols);
        for(int i=0;i<noCols;i++)
            myTable.setColumnWidth(i,colWidth);

        // Visible separators
        myTable.setHorizontalSeparatorsVisible(true);
        myTable.setVerticalSeparatorsVisible(true);

        Grid grid = myTable.getGrid();
        gridSel = new SingleRowSelection();
        grid.setGridSelection(gridSel);

        // The table scrolls inside the fourth row instead of growing the panel.
        tableScroll = new ScrollBox(myTable,0,0);

        c.gridwidth = GridBagConstraints.REMAINDER;
        // Replaces the 20-pixel top gap from row 2 with a 20-pixel bottom gap.
        c.insets = new Insets(0,0,20,0);
        c.fill = GridBagConstraints.BOTH;
        c.gridx = 0;
        c.gridy = 3;
        c.weightx = .4;
        // The highest vertical weight, so the table takes most of the spare height.
        c.weighty = .6;

        gridbag.setConstraints(tableScroll, c);

        mainPanel.add(tableScroll);

    }
    /**
     * Null leaves the current text unchanged; setLabel and setTablePrompt follow the same rule.
     */
    public void setPrompt(String text)
    {
        if ( text != null )
        {
            myPrompt.setText(text);
        }
    }
    public void setLabel(String text)
    {
        if ( text != null )
        {
            myLabel.setText(text);
        }

    }
    public void setTablePrompt(String text)
    {
        if ( text != null )
        {
            myTablePrompt.setText(text);
        }
    }

    // Copies the list of values
    public void setColHeaders(String[] list)
    {
        if ( (list.length != 0) )
        {

            s_colHeaders = new String[list.length];
            noCols = list.length;

            for(int i=0;i<noCols;i++)
                s_colHeaders[i] = list[i];
        }
    }

    // Fills the list of values in the data model
    public void setTable(String[] list)
    {
        // Integer division, so cells past the last full row are not placed. For example, five
        // cells with two columns give two rows, and the fifth cell is left out.
        int rows = (list.length/noCols);
        int listIdx = 0;

        // New data source and header for the current column headers
        myHeader = new ArrayOneDDataSource(s_colHeaders);
        // A fresh source of noCols columns and zero rows, so the rows added below are the only
        // data it holds.
        myData = new ArrayTwoDDataSource(noCols,0);

        // Clear the data source
        myData.removeRows(0,myData.getRowCount());

        // Resize the data source
        myData.addRows(myData.getRowCount(),rows);

        // invalidate and validate bracket the data change so the panel lays out again for the new
        // table size.
        invalidate();
        for(int rowIdx=0;rowIdx<rows;rowIdx++)
        {
            for(int colIdx=0;colIdx<myData.getColumnCount();colIdx++)
            {
                // Cells are read in row order: with two columns, list[0] and list[1] fill row 0,
                // and list[2] and list[3] fill row 1. setData takes the column index first.
                myData.setData(colIdx,rowIdx,list[listIdx]);
                listIdx++;
            }
        }

        // Replace headers
        myTable.setDataSources(myData,myHeader,null);
        validate();
    }

    public void setSelection(String[] answer)
    {
        // An empty answer, or one whose length differs from the column count, selects nothing.
        if ( (answer.length == 0) ||
             (answer.length != myData.getColumnCount()) )
            return;

        int match = 0;
        for(int rowIdx=0;rowIdx<myData.getRowCount();rowIdx++)
        {
            for(int colIdx=0;colIdx<myData.getColumnCount();colIdx++)
            {
                // Compares ignoring case; a mismatch resets the count and moves on to the next
                // row.
                if ( answer[colIdx].
                     equalsIgnoreCase((String)myData.getData(colIdx,rowIdx)) )
                    match++;
                else
                {
                    match = 0;
                    break;
                }
            }
            // Only a row whose every cell matched reaches the full count. The first such row is
            // selected and the search stops, so later equal rows stay unselected.
            if ( match == myData.getColumnCount() )
            {
                gridSel.setRowSelected(rowIdx,true);
                return;
            }
        }
    }

    /**
     * Returns the cells of the selected row, one per column. Because it reads rowSel[0], a row
     * must be selected before this is called.
     */
    public String[] getSelection()
    {
        String[] selections = new String[myData.getColumnCount()];

        // get selected rows
        int[] rowSel = gridSel.getSelectedRows();
        for(int cellIdx=0;cellIdx<myData.getColumnCount();cellIdx++)
            selections[cellIdx] = (String)myData.getData(cellIdx,rowSel[0]);

        return selections;

    }

    // Used in stand alone testing
    public static void main(String[] args)
    {
        // Standalone frame showing the panel with the sample data at 600 by 400.
        Frame p = new Frame();
        OiTextSpreadTable tsttab = new OiTextSpreadTable();
        p.add(tsttab);
        p.setSize(600,400);
        p.show();
    }
}
