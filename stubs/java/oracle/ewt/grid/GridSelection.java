/*
 * Stand-in for the UI toolkit's grid selection: how a grid shows what is selected.
 */
package oracle.ewt.grid;

public abstract class GridSelection
{
    abstract void install(Grid grid);
}
