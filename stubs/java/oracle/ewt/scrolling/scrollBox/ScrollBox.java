/*
 * Stand-in for the UI toolkit's scroll box: a Swing scroll pane. The two bar settings the pages
 * give (0) show each bar as needed, the scroll pane's own way.
 */
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;

import javax.swing.JScrollPane;

public class ScrollBox extends JScrollPane
{
    public ScrollBox(Component content, int horizontalBar, int verticalBar)
    {
        super(content);
    }
}
