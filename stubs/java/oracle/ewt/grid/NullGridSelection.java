/*
 * Stand-in for the UI toolkit's empty selection: nothing is ever highlighted.
 */
package oracle.ewt.grid;

public class NullGridSelection extends GridSelection
{
    private static final NullGridSelection SELECTION = new NullGridSelection();

    public static GridSelection getGridSelection()
    {
        return SELECTION;
    }

    void install(Grid grid)
    {
        grid.setRowSelectionAllowed(false);
        grid.setColumnSelectionAllowed(false);
    }
}
