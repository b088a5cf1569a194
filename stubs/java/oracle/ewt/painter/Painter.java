/*
 * Stand-in for the UI toolkit's painter: draws a value, such as a grid cell's.
 */
package oracle.ewt.painter;

import java.awt.Graphics;

public interface Painter
{
    void paint(PaintContext context, Graphics g, int x, int y, int width, int height);
}
