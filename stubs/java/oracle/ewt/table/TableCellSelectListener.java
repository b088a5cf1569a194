/*
 * Stand-in for the UI toolkit's cell selection listener: the focus cell moves.
 */
package oracle.ewt.table;

import java.util.EventListener;

public interface TableCellSelectListener extends EventListener
{
    void cellSelecting(TableEvent e);

    void cellSelected(TableEvent e);

    void cellDeselecting(TableEvent e);

    void cellDeselected(TableEvent e);
}
