/*
 * Stand-in for the installer host's resource lookup: plain Java resource bundles.
 */
package oracle.sysman.oii.oiix;

import java.util.ResourceBundle;

public class OiixResourceBundle
{
    private static final String RUNTIME_BUNDLE = "oracle.sysman.oii.oiir.OiirRuntimeRes";

    public static String getString(String bundle, String key)
    {
        return ResourceBundle.getBundle(bundle).getString(key);
    }

    /** Looks the key up in the host's runtime bundle. */
    public static String getString(String key)
    {
        return getString(RUNTIME_BUNDLE, key);
    }
}
