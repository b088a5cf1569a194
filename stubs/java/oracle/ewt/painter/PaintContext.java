/*
 * Stand-in for the UI toolkit's paint context: the value to paint and the component whose font,
 * colour and enabled state it is painted with.
 */
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Component;

public class PaintContext
{
    private Component component;
    private Object data;

    public PaintContext(Component component, Object data)
    {
        this.component = component;
        this.data = data;
    }

    public Component getComponent()
    {
        return component;
    }

    public Object getPaintData()
    {
        return data;
    }

    /** The foreground, grey when the component is disabled. */
    public Color getPaintForeground()
    {
        return component.isEnabled() ? component.getForeground() : Color.gray;
    }
}
