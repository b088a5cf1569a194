import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;

/**
 * A multi-line label that a screen reader does not read out on its own: the check box beside it
 * already carries its text in its accessible name.
 */
public class NonJAWSReadableMultiLineLabel extends MultiLineLabel
{
    public NonJAWSReadableMultiLineLabel(TextWrapper wrapper, String text)
    {
        super(wrapper, text);
    }

    public AccessibleContext getAccessibleContext()
    {
        // The context is made on the first call and kept, so every later call returns the same
        // object.
        if (accessibleContext == null)
            accessibleContext = new AccessibleAWTComponent()
            {
                // A null name leaves a screen reader nothing to say for this label, since the
                // check box already speaks the text.
                public String getAccessibleName()
                {
                    return null;
                }

                public AccessibleRole getAccessibleRole()
                {
                    // FILLER marks the label as layout only.
                    return AccessibleRole.FILLER;
                }
            };
        return accessibleContext;
    }
}
