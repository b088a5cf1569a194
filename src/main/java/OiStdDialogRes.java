/*
 * Maps message keys to English text: a static initializer copies the key/text pairs of the
 * contents table into a hash map once, and getString reads only from that map.
 */
import java.util.HashMap;
import java.util.MissingResourceException;

/**
 * English strings of these pages, looked up by key.
 */
public class OiStdDialogRes
{
    /**
     * Each row is {key, text}; if a key appeared twice, the later row's text would win.
     */
    private static final String[][] contents = {
        {"SetPermissionException_desc", "The file permissions could not be set."},
        {"MemoryCalculator_TITLE", "Memory Calculator"},
        {"MemoryCalculator_SGASIZE", "Shared memory (SGA):"},
        {"MemoryCalculator_PGASIZE", "Process private memory (PGA):"},
        {"MemoryCalculator_OracleProcessSize", "Memory for processes:"},
        {"MemoryCalculator_TotalMemorySize", "Total memory:"},
        {"MemoryCalculator_MBytes", "MB"},
        {"MemoryCalculator_BUTTON_LABEL_1", "OK"},
        {"protocol_desc", "Protocol"},
        {"status_desc", "Status"},
        {"Required", "Required"},
        {"Not_Detected", "Not Detected"},
    };

    private static final HashMap<String, String> strings = new HashMap<String, String>();

    static
    {
        for (int i = 0; i < contents.length; i++)
            strings.put(contents[i][0], contents[i][1]);
    }

    public static String getString(String key)
    {
        String text = strings.get(key);
        // An unknown key throws MissingResourceException naming the key, instead of returning
        // null.
        if (text == null)
            throw new MissingResourceException("No text for " + key, "OiStdDialogRes", key);
        return text;
    }
}
