/*
 * Stand-in for the UI toolkit's lightweight container: an AWT container with an optional border.
 */
package oracle.ewt.lwAWT;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.painter.BorderPainter;

public class LWContainer extends Container
{
    private BorderPainter borderPainter;

    public void setBorderPainter(BorderPainter painter)
    {
        borderPainter = painter;
        invalidate();
        repaint();
    }

    public Insets getInsets()
    {
        return borderPainter == null ? super.getInsets() : borderPainter.getInsets();
    }

    public void paint(Graphics g)
    {
        if (borderPainter != null)
            borderPainter.paint(g, this);
        super.paint(g);
    }
}
