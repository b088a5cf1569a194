/*
 * Stand-in for the installer host's platform lookup: a Windows id on Windows, else a Unix id,
 * both of them ids that GetASMDisks knows.
 */
package oracle.sysman.oii.oiix;

public class OiixPlatform
{
    private static final int WINDOWS = 912;
    private static final int UNIX = 46;

    public int getCurrentPlatform()
    {
        return System.getProperty("os.name").startsWith("Windows") ? WINDOWS : UNIX;
    }
}
