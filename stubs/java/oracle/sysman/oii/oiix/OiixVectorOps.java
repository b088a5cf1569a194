/*
 * Stand-in for the installer host's vector helpers.
 */
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps
{
    /** Index of the first input element of that name, else -1. */
    public static int vectIndexOf(Vector inputs, String name)
    {
        for (int i = 0; i < inputs.size(); i++)
        {
            Object element = inputs.elementAt(i);
            if (element instanceof OiilActionInputElement
                && ((OiilActionInputElement) element).getName().equals(name))
                return i;
        }
        return -1;
    }
}
