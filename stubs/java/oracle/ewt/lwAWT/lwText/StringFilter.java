/*
 * Stand-in for the UI toolkit's string filter: turns a text into the text shown.
 */
package oracle.ewt.lwAWT.lwText;

public interface StringFilter
{
    String convertString(String text);
}
