/*
 * Stand-in for the installer host's wizard page. The host that loads the pages is not rebuilt:
 * this is the plainest page that lets them run, a title above the page's own panels.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;

public class OiifpWizPanel extends Panel
{
    /** Holds the page; BorderLayout until the page sets its own. */
    protected Panel mainPanel = new Panel(new BorderLayout());
    /** A second panel below mainPanel; empty, it takes no room. */
    protected Panel dlgPanel = new Panel(new GridBagLayout());
    /** The highlight of the mark methods. */
    protected Color _markColor = new Color(255, 255, 153);

    private Label titleLabel = new Label();

    public OiifpWizPanel()
    {
        super(new BorderLayout());
        titleLabel.setFont(new Font("Dialog", Font.BOLD, 16));
        Panel page = new Panel(new BorderLayout());
        page.add(mainPanel, BorderLayout.CENTER);
        page.add(dlgPanel, BorderLayout.SOUTH);
        add(titleLabel, BorderLayout.NORTH);
        add(page, BorderLayout.CENTER);
    }

    public OiifpWizPanel(String title)
    {
        this();
        setTitleLabel(title);
    }

    public void setTitleLabel(String title)
    {
        titleLabel.setText(title);
    }
}
