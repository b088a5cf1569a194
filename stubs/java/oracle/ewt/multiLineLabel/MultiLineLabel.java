/*
 * Stand-in for the UI toolkit's multi-line label: a lightweight label whose text the wrapper
 * breaks into lines that fit its width.
 */
package oracle.ewt.multiLineLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.textWrapper.TextWrapper;

public class MultiLineLabel extends Component
{
    /** Width over height that a long text is laid out for until the label gets a width. */
    private static final float DEFAULT_ASPECT_RATIO = 15f;

    private TextWrapper wrapper;
    private String text;
    private float aspectRatio = DEFAULT_ASPECT_RATIO;

    public MultiLineLabel(TextWrapper wrapper, String text)
    {
        this.wrapper = wrapper;
        this.text = text == null ? "" : text;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text == null ? "" : text;
        invalidate();
        repaint();
    }

    /** 0 lets the text wrap to whatever width the label is given. */
    public void setPreferredAspectRatio(float ratio)
    {
        aspectRatio = ratio;
        invalidate();
    }

    private String[] lines(int width)
    {
        return wrapper.wrapText(text, getFontMetrics(getFont()), Math.max(width, 1));
    }

    private int heightFor(int width)
    {
        FontMetrics metrics = getFontMetrics(getFont());
        return lines(width).length * metrics.getHeight();
    }

    /** The widest line of the text unwrapped, or a narrower width near the aspect ratio. */
    private int preferredWidth()
    {
        FontMetrics metrics = getFontMetrics(getFont());
        int width = 0;
        for (String line : lines(Integer.MAX_VALUE))
            width = Math.max(width, metrics.stringWidth(line));
        if (aspectRatio > 0)
            width = Math.min(width, (int) Math.sqrt(aspectRatio * width * metrics.getHeight()));
        return width;
    }

    public Dimension getPreferredSize()
    {
        if (getFont() == null)
            return new Dimension(0, 0);
        int width = preferredWidth();
        return new Dimension(width, heightFor(getWidth() > 0 ? getWidth() : width));
    }

    public Dimension getMinimumSize()
    {
        Dimension size = getPreferredSize();
        return new Dimension(Math.min(size.width, 50), size.height);
    }

    /** A new width can need another height: the layout is then done again. */
    public void setBounds(int x, int y, int width, int height)
    {
        boolean widthChanged = width != getWidth();
        super.setBounds(x, y, width, height);
        if (widthChanged && getFont() != null && heightFor(width) != height)
            EventQueue.invokeLater(this::revalidate);
    }

    public void paint(Graphics g)
    {
        if (isBackgroundSet())
        {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        FontMetrics metrics = g.getFontMetrics(getFont());
        g.setFont(getFont());
        g.setColor(isEnabled() ? getForeground() : Color.gray);
        int y = metrics.getAscent();
        for (String line : lines(getWidth()))
        {
            g.drawString(line, 0, y);
            y += metrics.getHeight();
        }
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        repaint();
    }

    /** A lightweight component shows a new background only when it is painted again. */
    public void setBackground(Color background)
    {
        super.setBackground(background);
        repaint();
    }

    /** A screen reader reads the label's text. */
    public AccessibleContext getAccessibleContext()
    {
        if (accessibleContext == null)
            accessibleContext = new AccessibleAWTComponent()
            {
                public String getAccessibleName()
                {
                    return getText();
                }

                public AccessibleRole getAccessibleRole()
                {
                    return AccessibleRole.LABEL;
                }
            };
        return accessibleContext;
    }
}
