/*
 * Stand-in for the installer host's query failure.
 */
package oracle.sysman.oii.oiil;

public class OiilQueryException extends Exception
{
    public OiilQueryException(String message)
    {
        super(message);
    }
}
