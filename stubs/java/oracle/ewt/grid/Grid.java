/*
 * Stand-in for the UI toolkit's grid: a Swing table over an ArrayTwoDDataSource. Painters draw
 * its columns and cell input handlers take the presses, typed keys and focus on their column's
 * cells; an edit puts the handler's control over the cell until Enter, or until the control
 * loses the focus.
 */
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventListener;
import java.util.HashMap;
import java.util.function.Consumer;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableRowSelectListener;

public class Grid extends JTable
{
    private static final Painter TEXT_PAINTER = new TextPainter();
    private static final int VISIBLE_ROWS = 6;

    private HashMap<Integer, Painter> painters = new HashMap<Integer, Painter>();
    private HashMap<Integer, CellInputHandler> handlers = new HashMap<Integer, CellInputHandler>();
    private PaintedCell paintedCell = new PaintedCell();
    private int focusColumn = -1;
    private int focusRow = -1;
    private Component editControl;
    private CellInputHandler editHandler;
    private int editColumn;
    private int editRow;
    private EditEnd editEnd = new EditEnd();

    public Grid()
    {
        addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                int column = columnAtPoint(e.getPoint());
                int row = rowAtPoint(e.getPoint());
                CellInputHandler handler = handlers.get(column);
                if (row >= 0 && handler != null)
                    handler.mousePressed(e, Grid.this, column, row);
            }
        });
        addKeyListener(new KeyAdapter()
        {
            public void keyTyped(KeyEvent e)
            {
                CellInputHandler handler = handlers.get(focusColumn);
                if (focusRow >= 0 && handler != null)
                    handler.keyTyped(e, Grid.this, focusColumn, focusRow);
            }
        });
        getColumnModel().addColumnModelListener(new ColumnResize());
    }

    protected JTableHeader createDefaultTableHeader()
    {
        return new Header(columnModel);
    }

    public ArrayTwoDDataSource getDataSource()
    {
        return (ArrayTwoDDataSource) getModel();
    }

    public void setGridSelection(GridSelection selection)
    {
        selection.install(this);
    }

    public void setColumnPainter(int column, Painter painter)
    {
        painters.put(column, painter);
        repaint();
    }

    public void setColumnCellInputHandler(int column, CellInputHandler handler)
    {
        handlers.put(column, handler);
    }

    public Cell getFocusCell()
    {
        return new Cell(focusColumn, focusRow);
    }

    public void addRowSelectListener(TableRowSelectListener listener)
    {
        listenerList.add(TableRowSelectListener.class, listener);
    }

    public void addCellSelectListener(TableCellSelectListener listener)
    {
        listenerList.add(TableCellSelectListener.class, listener);
    }

    public void addEditListener(TableEditListener listener)
    {
        listenerList.add(TableEditListener.class, listener);
    }

    public void addResizeListener(TableResizeListener listener)
    {
        listenerList.add(TableResizeListener.class, listener);
    }

    private <T extends EventListener> void fire(Class<T> type, Consumer<T> call)
    {
        for (T listener : listenerList.getListeners(type))
            call.accept(listener);
    }

    /** Moves the focus cell; the listeners and the new cell's handler hear of it. */
    public void changeSelection(int row, int column, boolean toggle, boolean extend)
    {
        super.changeSelection(row, column, toggle, extend);
        if (row == focusRow && column == focusColumn)
            return;
        TableEvent old = new TableEvent(this, focusColumn, focusRow);
        TableEvent now = new TableEvent(this, column, row);
        boolean rowChanged = row != focusRow;
        focusColumn = column;
        focusRow = row;
        if (old.getRow() >= 0 && old.getRow() < getRowCount())
        {
            fire(TableCellSelectListener.class, l -> l.cellDeselected(old));
            if (rowChanged)
                fire(TableRowSelectListener.class, l -> l.rowDeselected(old));
        }
        fire(TableCellSelectListener.class, l -> l.cellSelected(now));
        if (rowChanged)
            fire(TableRowSelectListener.class, l -> l.rowSelected(now));
        CellInputHandler handler = handlers.get(column);
        if (handler != null)
            handler.focusGained(EventQueue.getCurrentEvent(), this, column, row);
    }

    /** Puts the column handler's edit control over the cell, holding the cell's value. */
    public void startCellEdit(int column, int row)
    {
        if (editControl != null && column == editColumn && row == editRow)
            return;
        commitCellEdit(false);
        CellInputHandler handler = handlers.get(column);
        Component control = handler == null ? null : handler.getEditControl(this, column, row);
        if (control == null)
            return;
        editHandler = handler;
        editColumn = column;
        editRow = row;
        editControl = control;
        TableEvent editing = new TableEvent(this, column, row);
        fire(TableEditListener.class, l -> l.cellEditing(editing));
        handler.startEdit(this, column, row, getDataSource().getData(column, row));
        add(control);
        control.setBounds(getCellRect(row, column, false));
        control.addFocusListener(editEnd);
        control.addKeyListener(editEnd);
        control.requestFocus();
    }

    /** Ends the edit: a changed value goes into the data source and the edit listeners hear it. */
    private void commitCellEdit(boolean refocus)
    {
        Component control = editControl;
        if (control == null)
            return;
        editControl = null;
        control.removeFocusListener(editEnd);
        control.removeKeyListener(editEnd);
        if (editHandler.isDirty(this, editColumn, editRow))
        {
            getDataSource().setData(editColumn, editRow, editHandler.commitEdit(this, editColumn, editRow));
            TableEvent edited = new TableEvent(this, editColumn, editRow);
            fire(TableEditListener.class, l -> l.cellEdited(edited));
        }
        remove(control);
        repaint();
        if (refocus)
            requestFocus();
    }

    public TableCellRenderer getCellRenderer(int row, int column)
    {
        return paintedCell;
    }

    public Dimension getPreferredScrollableViewportSize()
    {
        return new Dimension(getPreferredSize().width, VISIBLE_ROWS * getRowHeight());
    }

    private class EditEnd extends KeyAdapter implements FocusListener
    {
        public void keyPressed(KeyEvent e)
        {
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
            {
                e.consume();
                commitCellEdit(true);
            }
        }

        public void focusGained(FocusEvent e)
        {
        }

        public void focusLost(FocusEvent e)
        {
            if (!e.isTemporary())
                commitCellEdit(false);
        }
    }

    /** A column the user drags to a new width. */
    private class ColumnResize implements TableColumnModelListener
    {
        public void columnMarginChanged(ChangeEvent e)
        {
            TableColumn column = getTableHeader() == null ? null : getTableHeader().getResizingColumn();
            if (column != null)
            {
                TableEvent resized = new TableEvent(Grid.this, column.getModelIndex(), -1);
                fire(TableResizeListener.class, l -> l.columnResized(resized));
            }
        }

        public void columnAdded(TableColumnModelEvent e)
        {
        }

        public void columnRemoved(TableColumnModelEvent e)
        {
        }

        public void columnMoved(TableColumnModelEvent e)
        {
        }

        public void columnSelectionChanged(ListSelectionEvent e)
        {
        }
    }

    /** Draws a cell with its column's painter, or as text. */
    private class PaintedCell extends JComponent implements TableCellRenderer
    {
        private Painter painter;
        private Object value;
        private boolean selected;

        public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                                                       boolean focused, int row, int column)
        {
            painter = painters.getOrDefault(column, TEXT_PAINTER);
            this.value = value;
            this.selected = selected;
            setFont(table.getFont());
            setForeground(selected ? table.getSelectionForeground() : table.getForeground());
            setEnabled(table.isEnabled());
            return this;
        }

        protected void paintComponent(Graphics g)
        {
            if (selected)
            {
                g.setColor(getSelectionBackground());
                g.fillRect(0, 0, getWidth(), getHeight());
            }
            painter.paint(new PaintContext(this, value), g, 0, 0, getWidth(), getHeight());
        }
    }
}
