/*
 * Stand-in for the UI toolkit's text painter: draws a value as text. A cell holds one value, so
 * the data key picks nothing here, and mnemonics are not drawn.
 */
package oracle.ewt.painter;

import java.awt.FontMetrics;
import java.awt.Graphics;

public class TextPainter implements Painter
{
    public TextPainter()
    {
    }

    public TextPainter(Object dataKey, boolean mnemonics)
    {
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
        Object data = context.getPaintData();
        g.setFont(context.getComponent().getFont());
        FontMetrics metrics = g.getFontMetrics();
        String text = getPaintText(context, data == null ? "" : data.toString(), metrics, width);
        g.setColor(context.getPaintForeground());
        g.drawString(text, x + 2, y + (height - metrics.getHeight()) / 2 + metrics.getAscent());
    }

    /** The text drawn for the value; subclasses change it. */
    protected String getPaintText(PaintContext context, String text, FontMetrics metrics,
                                  int availableWidth)
    {
        return text;
    }
}
