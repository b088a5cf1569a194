/*
 * Stand-in for the UI toolkit's row selection listener. A row event carries the focus column.
 */
package oracle.ewt.table;

import java.util.EventListener;

public interface TableRowSelectListener extends EventListener
{
    void rowSelecting(TableEvent e);

    void rowSelected(TableEvent e);

    void rowDeselecting(TableEvent e);

    void rowDeselected(TableEvent e);
}
