/*
 * Paints cell text masked the way an LWPasswordField shows it, by passing the text through a
 * field's display string filter.
 */
import java.awt.FontMetrics;

import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;

public class PasswordPainter extends TextPainter
{

    public PasswordPainter()
    {}

    public PasswordPainter(Object dataKey)
    {
        super(dataKey,true);
    }
    public PasswordPainter(Object dataKey, boolean mnemonics)
    {
        super(dataKey,mnemonics);
    }
    
    // paint the text masked the way a password field displays it
    protected String getPaintText(PaintContext context,String text, FontMetrics metrics, int availableWidth)
    {
        // A new field is created on each paint call only to supply that filter.
        return new LWPasswordField().getDisplayStringFilter().convertString(text);
    }

}
