/*
 * Stand-in for the UI toolkit's look manager: the group box border.
 */
package oracle.ewt;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.painter.BorderPainter;

public class UIManager
{
    /** An etched frame with the caption set into its top edge. */
    public static BorderPainter createGroupBoxPainter(String caption)
    {
        return new BorderPainter(new Insets(22, 8, 8, 8))
        {
            public void paint(Graphics g, Component component)
            {
                g.setFont(component.getFont());
                FontMetrics metrics = g.getFontMetrics();
                int top = metrics.getHeight() / 2;
                int width = component.getWidth() - 1;
                int height = component.getHeight() - 1;
                g.setColor(Color.gray);
                g.drawRect(0, top, width - 1, height - top - 1);
                g.setColor(Color.white);
                g.drawRect(1, top + 1, width - 1, height - top - 1);
                g.setColor(component.getBackground());
                g.fillRect(6, 0, metrics.stringWidth(caption) + 6, metrics.getHeight());
                g.setColor(component.getForeground());
                g.drawString(caption, 9, metrics.getAscent());
            }
        };
    }
}
