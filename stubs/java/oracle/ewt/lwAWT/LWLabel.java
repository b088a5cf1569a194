/*
 * Stand-in for the UI toolkit's label: an AWT label that can name the control it labels.
 */
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Label;

import javax.accessibility.AccessibleRelation;

public class LWLabel extends Label
{
    public LWLabel()
    {
    }

    public LWLabel(String text)
    {
        super(text);
    }

    /** Tells assistive technology which control this label names. */
    public void setLabelFor(Component component)
    {
        getAccessibleContext().getAccessibleRelationSet()
            .add(new AccessibleRelation(AccessibleRelation.LABEL_FOR, component));
    }

    /** An AWT label cannot underline the mnemonic letter, so it is shown plain. */
    public void setMnemonicIndex(int index)
    {
    }
}
