/*
 * Stand-in for the UI toolkit's string helpers: a mnemonic is marked by an ampersand before its
 * letter, as in "&Location".
 */
package oracle.ewt.util;

public class StringUtils
{
    private static final char MARKER = '&';

    /** The mnemonic letter's index in the text without its marker, or -1. */
    public static int getMnemonicIndex(String text)
    {
        int index = text.indexOf(MARKER);
        return index >= 0 && index < text.length() - 1 ? index : -1;
    }

    /** The text without the mnemonic's marker. */
    public static String stripMnemonic(String text)
    {
        int index = getMnemonicIndex(text);
        return index < 0 ? text : text.substring(0, index) + text.substring(index + 1);
    }
}
