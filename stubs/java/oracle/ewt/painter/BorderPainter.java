/*
 * Stand-in for the UI toolkit's border painter: the room a border takes around a component, and
 * its drawing.
 */
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

public abstract class BorderPainter
{
    private Insets insets;

    protected BorderPainter(Insets insets)
    {
        this.insets = insets;
    }

    public Insets getInsets()
    {
        return (Insets) insets.clone();
    }

    public abstract void paint(Graphics g, Component component);
}
