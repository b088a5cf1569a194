/*
 * Stand-in for the installer host's description of a choice: a name and a description.
 */
package oracle.sysman.oii.oiif.oiifm;

public class OiifmInfo
{
    public String desc;
    private String displayName;

    public OiifmInfo(String displayName, String desc)
    {
        this.displayName = displayName;
        this.desc = desc;
    }

    public String getDisplayName()
    {
        return displayName;
    }
}
