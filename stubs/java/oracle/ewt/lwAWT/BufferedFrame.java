/*
 * Stand-in for the UI toolkit's double-buffered frame: an AWT frame.
 */
package oracle.ewt.lwAWT;

import java.awt.Frame;

public class BufferedFrame extends Frame
{
}
