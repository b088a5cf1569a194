/*
 * Exercises the table pages and the password example through their grids. Cells are pressed by
 * dispatching mouse events at their centres, values are read straight from the grid's data source,
 * and renderers are prepared and painted on the AWT event thread. The tests cover required rows
 * that paint disabled and cannot be toggled, derived private names, rows split from flat lists,
 * case-insensitive selection, and masked password editing and painting.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import org.junit.After;
import org.junit.Test;

/** The table pages and the password cell parts, driven through their grids. */
public class TablePagesTest
{
    @After
    public void close()
    {
        Ui.closeAll();
    }

    /** A left press on a cell, as the grid gets it from the mouse. */
    private void pressCell(Grid grid, int column, int row) throws Exception
    {
        // getCellRect takes the row first, while the data source takes the column first.
        Rectangle cell = grid.getCellRect(row, column, false);
        // A button-one press at the cell's centre, as a real left click would arrive.
        grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                          MouseEvent.BUTTON1_DOWN_MASK, cell.x + cell.width / 2,
                                          cell.y + cell.height / 2, 1, false, MouseEvent.BUTTON1));
        Ui.settle();
    }

    private Object[] column(Grid grid, int column)
    {
        // One entry per grid row, read from the data source by (column, row).
        Object[] values = new Object[grid.getRowCount()];
        for (int row = 0; row < values.length; row++)
            values[row] = grid.getDataSource().getData(column, row);
        return values;
    }

    private Object[] headers(Grid grid)
    {
        Object[] headers = new Object[grid.getColumnCount()];
        for (int i = 0; i < headers.length; i++)
            headers[i] = grid.getColumnModel().getColumn(i).getHeaderValue();
        return headers;
    }

    @Test
    public void multiSelectKeepsRequiredRowsAndTogglesTheOthers() throws Exception
    {
        OiMultiSelectTable page = new OiMultiSelectTable();
        page.setSelectable(new String[] {"IPC", "Not Detected"});
        Ui.show(page);
        Grid grid = Ui.find(page, Grid.class, 0);
        // The first column, whose cells are pressed below to toggle rows, has an empty header.
        assertArrayEquals(new Object[] {"", "Protocol", "Status"}, headers(grid));
        assertArrayEquals(new Object[] {"Required", "Required", "Not Detected", "Not Detected"}, column(grid, 2));
        // Only the rows marked Required start selected.
        assertArrayEquals(new String[] {"TCP", "Named Pipes"}, page.getSelections());
        // Row 1 is a required row and paints disabled, while row 2 paints enabled.
        assertFalse(paintsEnabled(grid, 1));
        assertTrue(paintsEnabled(grid, 2));

        // Pressing required row 1 changes nothing, pressing row 3 adds IPC, and a second press on
        // row 3 removes it again.
        pressCell(grid, 0, 1);
        pressCell(grid, 0, 3);
        assertArrayEquals(new String[] {"TCP", "Named Pipes", "IPC"}, page.getSelections());
        pressCell(grid, 0, 3);
        // The lowercase name selects the matching row, which is reported as SPX after the required
        // rows.
        page.setSelections(new String[] {"spx"});
        assertArrayEquals(new String[] {"TCP", "Named Pipes", "SPX"}, page.getSelections());
    }

    @Test
    public void netConfigMakesThePrivateNameOfAnEditedPublicName() throws Exception
    {
        OiNetConfigDialog page = new OiNetConfigDialog();
        Ui.show(page);
        page.setTable(new String[] {"alpha", "alpha-priv", "beta", "beta-priv"});
        Grid grid = Ui.find(page, Grid.class, 0);

        // Typing g on row 4, beyond the rows given, opens an editor that already holds "g".
        pressCell(grid, 0, 4);
        grid.dispatchEvent(new KeyEvent(grid, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
                                        KeyEvent.VK_UNDEFINED, 'g'));
        Ui.settle();
        LWTextField editor = Ui.find(grid, LWTextField.class, 0);
        assertEquals("g", editor.getText());
        Ui.type("amma");
        Ui.press(KeyEvent.VK_ENTER);

        String[] table = page.getTable();
        // The table reports 60 entries here, two per row. The new row 4 lands at indices 8 and 9,
        // and its private name is the public name plus "_san".
        assertEquals(60, table.length);
        assertEquals(Arrays.asList("alpha", "alpha-priv", "beta", "beta-priv"), Arrays.asList(table).subList(0, 4));
        assertEquals(Arrays.asList("gamma", "gamma_san"), Arrays.asList(table).subList(8, 10));

        page.setTextField("cluster");
        assertEquals("cluster", page.getTextField());

        String[] pairs = new String[62];
        for (int i = 0; i < pairs.length; i++)
            pairs[i] = "name" + i;
        // All 62 entries come back unchanged, more than the 60 reported before, so setTable
        // accepts a larger table.
        page.setTable(pairs);
        assertArrayEquals(pairs, page.getTable());
    }

    @Test
    public void textSpreadTableSplitsTheListIntoRowsOfTheHeaders() throws Exception
    {
        OiTextSpreadTable page = new OiTextSpreadTable();
        Ui.show(page);
        page.setColHeaders(new String[] {"Disk", "Size"});
        // Five values under two headers make the rows [a, b] and [c, d], and the odd fifth value
        // is left out.
        page.setTable(new String[] {"a", "b", "c", "d", "e"});
        Ui.settle();
        Grid grid = Ui.find(page, Grid.class, 0);
        assertArrayEquals(new Object[] {"Disk", "Size"}, headers(grid));
        assertArrayEquals(new Object[] {"a", "c"}, column(grid, 0));
        assertArrayEquals(new Object[] {"b", "d"}, column(grid, 1));

        // Pressing row 1 selects the whole row.
        pressCell(grid, 0, 1);
        assertArrayEquals(new String[] {"c", "d"}, page.getSelection());
        // Selection matches rows ignoring case and reports the table's own text. The pair [a, d]
        // matches no row, so the selection stays as it was.
        page.setSelection(new String[] {"A", "B"});
        assertArrayEquals(new String[] {"a", "b"}, page.getSelection());
        page.setSelection(new String[] {"a", "d"});
        assertArrayEquals(new String[] {"a", "b"}, page.getSelection());
    }

    /** Whether the first cell of a row is painted enabled, read on the event thread. */
    private boolean paintsEnabled(Grid grid, int row) throws Exception
    {
        // The one-element array lets the lambda hand its result back to this method.
        boolean[] enabled = new boolean[1];
        EventQueue.invokeAndWait(() -> enabled[0] =
            grid.prepareRenderer(grid.getCellRenderer(row, 0), row, 0).isEnabled());
        return enabled[0];
    }

    /** Paints a cell on the event thread, which shares the grid's renderer with the screen. */
    private BufferedImage paintCell(Grid grid, int column, int row) throws Exception
    {
        Rectangle cell = grid.getCellRect(row, column, false);
        BufferedImage image = new BufferedImage(cell.width, cell.height, BufferedImage.TYPE_INT_RGB);
        EventQueue.invokeAndWait(() -> {
            // Sizing the component to the cell before painting gives it the same bounds it has on
            // screen.
            Component painted = grid.prepareRenderer(grid.getCellRenderer(row, column), row, column);
            painted.setSize(cell.width, cell.height);
            painted.paint(image.getGraphics());
        });
        return image;
    }

    private boolean samePixels(BufferedImage a, BufferedImage b)
    {
        // True only when every pixel's RGB value matches.
        return Arrays.equals(a.getRGB(0, 0, a.getWidth(), a.getHeight(), null, 0, a.getWidth()),
                             b.getRGB(0, 0, b.getWidth(), b.getHeight(), null, 0, b.getWidth()));
    }

    @Test
    public void passwordCellsAreEditedAndPaintedMasked() throws Exception
    {
        // Runs the example's main, which opens the frame this test then finds.
        PasswordTableExample.main(new String[0]);
        Ui.settle();
        Frame frame = Ui.waitForWindow(Frame.class);
        Grid grid = Ui.find(frame, Grid.class, 0);
        ArrayTwoDDataSource data = grid.getDataSource();

        // Pressing column 1, row 2 opens a password editor that echoes '*'. Enter writes the typed
        // text into the data source and removes the editor.
        pressCell(grid, 1, 2);
        LWPasswordField editor = Ui.find(grid, LWPasswordField.class, 0);
        assertEquals('*', editor.getEchoChar());
        Ui.type("pw7");
        Ui.press(KeyEvent.VK_ENTER);
        assertEquals("pw7", data.getData(1, 2));
        assertTrue(Ui.all(grid, LWPasswordField.class).isEmpty());

        // "abc" and "xyz" paint identically while "abcd" paints differently, so the mask shows
        // only the password's length.
        data.setData(1, 0, "abc");
        BufferedImage first = paintCell(grid, 1, 0);
        data.setData(1, 0, "xyz");
        assertTrue(samePixels(first, paintCell(grid, 1, 0)));
        data.setData(1, 0, "abcd");
        assertFalse(samePixels(first, paintCell(grid, 1, 0)));
    }
}
