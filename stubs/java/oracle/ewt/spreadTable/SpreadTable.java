/*
 * Stand-in for the UI toolkit's spread table: a grid under a header of column names. In a scroll
 * pane the header stays put while the rows scroll. A row header is not shown.
 */
package oracle.ewt.spreadTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.Scrollable;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableRowSelectListener;

/**
 * Builds its grid through createGrid, then setDataSources loads the data model and labels only the
 * first min(header items, data columns) columns, so 5 names over 3 columns label 3. addNotify
 * hands the grid's header to an enclosing scroll pane, which takes it out of this panel's north
 * slot, and the Scrollable methods pass straight to the grid.
 */
public class SpreadTable extends JPanel implements Scrollable
{
    private Grid grid;

    public SpreadTable(ArrayTwoDDataSource data, ArrayOneDDataSource header,
                       ArrayOneDDataSource rowHeader)
    {
        super(new BorderLayout());
        grid = createGrid();
        setDataSources(data, header, rowHeader);
        add(grid.getTableHeader(), BorderLayout.NORTH);
        add(grid, BorderLayout.CENTER);
    }

    /** The grid the table shows; subclasses show their own kind. */
    protected Grid createGrid()
    {
        return new Grid();
    }

    public Grid getGrid()
    {
        return grid;
    }

    public void setDataSources(ArrayTwoDDataSource data, ArrayOneDDataSource header,
                               ArrayOneDDataSource rowHeader)
    {
        grid.setModel(data);
        for (int i = 0; i < header.getItemCount() && i < data.getColumnCount(); i++)
            grid.getColumnModel().getColumn(i).setHeaderValue(header.getData(i));
        grid.getTableHeader().repaint();
    }

    public void setColumnWidth(int column, int width)
    {
        grid.getColumnModel().getColumn(column).setPreferredWidth(width);
    }

    public void setHorizontalSeparatorsVisible(boolean visible)
    {
        grid.setShowHorizontalLines(visible);
    }

    public void setVerticalSeparatorsVisible(boolean visible)
    {
        grid.setShowVerticalLines(visible);
    }

    public void addRowSelectListener(TableRowSelectListener listener)
    {
        grid.addRowSelectListener(listener);
    }

    public void addCellSelectListener(TableCellSelectListener listener)
    {
        grid.addCellSelectListener(listener);
    }

    public void addEditListener(TableEditListener listener)
    {
        grid.addEditListener(listener);
    }

    public void addResizeListener(TableResizeListener listener)
    {
        grid.addResizeListener(listener);
    }

    public void addNotify()
    {
        super.addNotify();
        if (getParent() instanceof JViewport && getParent().getParent() instanceof JScrollPane)
            ((JScrollPane) getParent().getParent()).setColumnHeaderView(grid.getTableHeader());
    }

    public Dimension getPreferredScrollableViewportSize()
    {
        return grid.getPreferredScrollableViewportSize();
    }

    public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction)
    {
        return grid.getScrollableUnitIncrement(visible, orientation, direction);
    }

    public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction)
    {
        return grid.getScrollableBlockIncrement(visible, orientation, direction);
    }

    public boolean getScrollableTracksViewportWidth()
    {
        return grid.getScrollableTracksViewportWidth();
    }

    public boolean getScrollableTracksViewportHeight()
    {
        return grid.getScrollableTracksViewportHeight();
    }
}
