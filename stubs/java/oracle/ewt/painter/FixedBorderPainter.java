/*
 * Stand-in for the UI toolkit's fixed border: empty room of a fixed size.
 */
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

public class FixedBorderPainter extends BorderPainter
{
    public FixedBorderPainter(int top, int left, int bottom, int right)
    {
        super(new Insets(top, left, bottom, right));
    }

    public void paint(Graphics g, Component component)
    {
    }
}
