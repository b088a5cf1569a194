/*
 * Stand-in for the UI toolkit's header: a Swing table header over the grid's columns.
 */
package oracle.ewt.header;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class Header extends JTableHeader
{
    public Header(TableColumnModel columns)
    {
        super(columns);
        setReorderingAllowed(false);
    }
}
