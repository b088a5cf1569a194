/*
 * Stand-in for the UI toolkit's list: an AWT list.
 */
package oracle.ewt.lwAWT;

import java.awt.List;

public class LWList extends List
{
    public LWList()
    {
    }

    public LWList(int rows, boolean multipleMode)
    {
        super(rows, multipleMode);
    }
}
