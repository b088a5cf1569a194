/*
 * Stand-in for the installer host's information dialog: the choice's name and description until
 * OK. The host's help system is not here, so the help id opens nothing.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;

public class OiifdInfoDlg extends Dialog
{
    public OiifdInfoDlg(Frame owner, String title, OiifmInfo info, String helpID)
    {
        super(owner, title, true);
        Label name = new Label(info.getDisplayName());
        name.setFont(new Font("Dialog", Font.BOLD, 14));
        add(name, BorderLayout.NORTH);
        add(new MultiLineLabel(WordWrapper.getTextWrapper(), info.desc == null ? "" : info.desc),
            BorderLayout.CENTER);
        Button ok = new Button("OK");
        ok.addActionListener(e -> dispose());
        Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        add(buttons, BorderLayout.SOUTH);
        WindowUtils.registerWindow(this);
        setSize(360, 200);
        WindowUtils.centerWindow(this);
    }

    /** Shows the dialog and returns once it is closed. */
    public void runAlert()
    {
        setVisible(true);
    }
}
