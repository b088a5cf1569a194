/*
 * Stand-in for the UI toolkit's edit listener: a cell edit starts, and its value is written.
 */
package oracle.ewt.table;

import java.util.EventListener;

public interface TableEditListener extends EventListener
{
    void cellEditing(TableEvent e);

    void cellEdited(TableEvent e);
}
