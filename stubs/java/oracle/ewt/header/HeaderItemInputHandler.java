/*
 * Stand-in for the UI toolkit's header item input: the mouse on a header item.
 */
package oracle.ewt.header;

import java.awt.event.MouseEvent;

public interface HeaderItemInputHandler
{
    void mouseClicked(MouseEvent e, Header header, int itemIndex);

    void mousePressed(MouseEvent e, Header header, int itemIndex);

    void mouseDragged(MouseEvent e, Header header, int itemIndex);

    void mouseReleased(MouseEvent e, Header header, int itemIndex);

    void mouseEntered(MouseEvent e, Header header, int itemIndex);

    void mouseExited(MouseEvent e, Header header, int itemIndex);

    void mouseMoved(MouseEvent e, Header header, int itemIndex);
}
