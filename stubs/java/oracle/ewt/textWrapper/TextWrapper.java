/*
 * Stand-in for the UI toolkit's text wrapper: breaks a text into lines that fit a width.
 */
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public interface TextWrapper
{
    String[] wrapText(String text, FontMetrics metrics, int width);
}
