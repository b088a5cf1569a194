/*
 * Stand-in for the UI toolkit's check painter: a Boolean cell as a check box.
 */
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class CheckPainter implements Painter
{
    private static final int SIZE = 12;
    private static final CheckPainter PAINTER = new CheckPainter();

    public static Painter getPainter()
    {
        return PAINTER;
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
        int left = x + (width - SIZE) / 2;
        int top = y + (height - SIZE) / 2;
        g.setColor(context.getComponent().isEnabled() ? Color.white : Color.lightGray);
        g.fillRect(left, top, SIZE, SIZE);
        g.setColor(context.getPaintForeground());
        g.drawRect(left, top, SIZE, SIZE);
        if (Boolean.TRUE.equals(context.getPaintData()))
        {
            g.drawLine(left + 3, top + 6, left + 5, top + 9);
            g.drawLine(left + 5, top + 9, left + 9, top + 3);
            g.drawLine(left + 3, top + 5, left + 5, top + 8);
            g.drawLine(left + 5, top + 8, left + 9, top + 2);
        }
    }
}
