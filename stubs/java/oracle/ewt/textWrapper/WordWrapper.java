/*
 * Stand-in for the UI toolkit's word wrapper: breaks lines at word breaks and at newlines.
 */
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.text.BreakIterator;
import java.util.ArrayList;

public class WordWrapper implements TextWrapper
{
    private static final WordWrapper WRAPPER = new WordWrapper();

    public static TextWrapper getTextWrapper()
    {
        return WRAPPER;
    }

    /** A word wider than the width stands alone on its line. */
    public String[] wrapText(String text, FontMetrics metrics, int width)
    {
        ArrayList<String> lines = new ArrayList<String>();
        for (String paragraph : text.split("\n", -1))
        {
            BreakIterator breaks = BreakIterator.getLineInstance();
            breaks.setText(paragraph);
            int start = 0;
            int end = breaks.first();
            for (int next = breaks.next(); next != BreakIterator.DONE; next = breaks.next())
            {
                if (end > start && metrics.stringWidth(paragraph.substring(start, next).trim()) > width)
                {
                    lines.add(paragraph.substring(start, end).trim());
                    start = end;
                }
                end = next;
            }
            lines.add(paragraph.substring(start).trim());
        }
        return lines.toArray(new String[0]);
    }
}
