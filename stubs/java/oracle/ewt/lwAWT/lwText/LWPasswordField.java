/*
 * Stand-in for the UI toolkit's password field: an AWT text field that shows a mask.
 */
package oracle.ewt.lwAWT.lwText;

import java.util.Arrays;

import oracle.ewt.painter.BorderPainter;

public class LWPasswordField extends LWTextField
{
    private static final char MASK = '*';

    private int maximumChars = Integer.MAX_VALUE;

    public LWPasswordField()
    {
        setEchoChar(MASK);
        addTextListener(e -> {
            if (getText().length() > maximumChars)
            {
                setText(getText().substring(0, maximumChars));
                setCaretPosition(maximumChars);
            }
        });
    }

    /** Keeps at most this many characters. */
    public void setMaximumChars(int count)
    {
        maximumChars = count;
        setText(getText());
    }

    public void setText(String text)
    {
        super.setText(text != null && text.length() > maximumChars
                      ? text.substring(0, maximumChars) : text);
    }

    /** An AWT field draws its own border, so the painter has nothing to draw here. */
    public void setBorderPainter(BorderPainter painter)
    {
    }

    /** Turns a text into its mask, as the field shows it. */
    public StringFilter getDisplayStringFilter()
    {
        return text -> {
            char[] mask = new char[text.length()];
            Arrays.fill(mask, MASK);
            return new String(mask);
        };
    }
}
