import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/**
 * Panel that splits a share of physical memory into SGA, PGA and process memory and shows the
 * results in megabytes.
 */
public class MemoryCalculator extends OiifpWizPanel implements ActionListener
{
    private GridBagLayout       gridbag;
    private GridBagConstraints  c;

    // NLS variables
    private String title  = OiStdDialogRes.getString("MemoryCalculator_TITLE");

    // Initialize labels
    private LWLabel label0    = new LWLabel(OiStdDialogRes.getString("MemoryCalculator_SGASIZE"));
    private LWLabel label1    = new LWLabel(OiStdDialogRes.getString("MemoryCalculator_PGASIZE"));
    private LWLabel label2    = new LWLabel(OiStdDialogRes.getString("MemoryCalculator_OracleProcessSize"));
    private LWLabel label3    = new LWLabel(OiStdDialogRes.getString("MemoryCalculator_TotalMemorySize"));
    private LWLabel label4    = new LWLabel("--------------------------------------------------------");
    private LWLabel label5_1  = new LWLabel(OiStdDialogRes.getString("MemoryCalculator_MBytes"));
    private LWLabel label5_2  = new LWLabel(OiStdDialogRes.getString("MemoryCalculator_MBytes"));
    private LWLabel label5_3  = new LWLabel(OiStdDialogRes.getString("MemoryCalculator_MBytes"));
    private LWLabel label5_4  = new LWLabel(OiStdDialogRes.getString("MemoryCalculator_MBytes"));
    private LWLabel label6    = new LWLabel("");
    private LWLabel label7    = new LWLabel("");
    private LWLabel label8    = new LWLabel("");
    private LWLabel label9    = new LWLabel("");

    private LWButton button1 = new LWButton(OiStdDialogRes.getString("MemoryCalculator_BUTTON_LABEL_1"));

    private Dialog dlg;

    private int top = 0;
    private int left = 0;
    private int WIDTH = 400;
    private int HEIGHT = 220;

	private BufferedDialog distributionDialog = null;

    // Simple constructor, doesn't set any parameters
    public MemoryCalculator()
    {
    }

    /**
     * top and left are only used by display(), whose centering then overrides them.
     */
    public MemoryCalculator(int top, int left, Integer SGAPercent, double userMemoryPercent, Integer totalPhysicalMemory, Integer oracleProcessMemory)
    {
        // Set dialog position
        this.top = top;
        this.left = left;

        // Allocate the GridBagLayout and indicate that it should be used.
        gridbag = new GridBagLayout();
        mainPanel.setLayout(gridbag);
        c = new GridBagConstraints();

        // Set OK as default button.
        button1.setDefault(true);

        // Determine values of the labels
        setMemoryLabels(SGAPercent, userMemoryPercent, totalPhysicalMemory, oracleProcessMemory);

        // Set layout constraints
        addComponent(label0,   mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, 1, 1, 0.0, 0.0, new Insets(0, 0, 0, 0));
        addComponent(label6,   mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, 1, 1, 0.0, 0.0, new Insets(0, 0, 0, 0));
        addComponent(label5_1, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 2, 0, 1, 1, 0.0, 0.0, new Insets(0, 0, 0, 75));
        addComponent(label1,   mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 1, 1, 1, 0.0, 0.0, new Insets(5, 0, 0, 0));
        addComponent(label7,   mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 1, 1, 1, 0.0, 0.0, new Insets(5, 0, 0, 0));
        addComponent(label5_2, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 2, 1, 1, 1, 0.0, 0.0, new Insets(5, 0, 0, 75));
        addComponent(label2,   mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 2, 1, 1, 1.0, 0.0, new Insets(5, 0, 0, 0));
        addComponent(label8,   mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 2, 1, 1, 1.0, 0.0, new Insets(5, 0, 0, 0));
        addComponent(label5_3, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 2, 2, 1, 1, 1.0, 0.0, new Insets(5, 0, 0, 75));
        addComponent(label4,   mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 3, 3, 1, 1.0, 0.0, new Insets(5, 0, 0, 0));
        addComponent(label3,   mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 4, 1, 1, 1.0, 0.0, new Insets(5, 0, 0, 0));
        addComponent(label9,   mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 4, 1, 1, 1.0, 0.0, new Insets(5, 0, 0, 0));
        addComponent(label5_4, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 2, 4, 1, 1, 1.0, 0.0, new Insets(5, 0, 0, 75));
        // CENTER is no fill value, so GridBagLayout gives the button no fill and it keeps its size.
        addComponent(button1,  mainPanel, gridbag, c,  GridBagConstraints.CENTER, GridBagConstraints.EAST, 1, 5, 3, 1, 1.0, 0.0, new Insets(15, 0, 0, 150));

        // Register listener
        button1.addActionListener(this);
    }

    // set the displayed values
    public void setMemoryLabels(Integer SGAPercent, double n_userMemoryPercent, Integer totalPhysicalMemory, Integer oracleProcessMemory)
    {
        // The SGA calculation below uses the integer value of SGAPercent.
        double n_oracleProcessMemory = oracleProcessMemory.doubleValue();
        double n_totalPhysicalMemory = totalPhysicalMemory.doubleValue();

        // Example: 4096 MB at 50% gives 2048 total. With 200 MB for processes and 40% SGA, SGA is
        // (2048-200)*40/100 = 739.2 and PGA is 2048-(739.2+200) = 1108.8.
        double totalMemory = n_totalPhysicalMemory * n_userMemoryPercent/100;
        double SGAMemory = (totalMemory - n_oracleProcessMemory) * SGAPercent.intValue()/100;
        double PGAMemory = totalMemory - (SGAMemory + n_oracleProcessMemory);

        // The casts truncate toward zero, so the example shows 739 and 1108. The displayed parts
        // can then sum to less than the total.
        label6.setText((int)SGAMemory + "");
        label7.setText((int)PGAMemory + "");
        label8.setText(oracleProcessMemory.toString());
        label9.setText((int)totalMemory + "");
    }

    /**
     * The dialog is centered on the screen; setBounds overrides the earlier setLocation.
     */
    public void display()
    {
        // Create a frame and assign it as the dialog's parent frame.
        Frame f = new Frame();
        dlg = new Dialog(f, title, true);
        dlg.add(this);
        dlg.setLocation(top,left);
        dlg.setModal(true);
        dlg.setBackground(Color.lightGray);

        // Determine center of screen
        int maxWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
        int maxHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
        int x = (maxWidth - WIDTH) / 2;
        int y = (maxHeight - HEIGHT) / 2;
        dlg.setBounds(x, y, WIDTH, HEIGHT);

        // The dialog is modal, so this call blocks until it is closed.
        dlg.show();
    }

    /**
     * This disposes the dialog from display() and its owner frame. It throws NullPointerException
     * if display() was never called.
     */
    public void dispose()
    {
        dlg.dispose();
        dlg.getOwner().dispose();
    }

    private void addComponent(Component src, Container dest, GridBagLayout gbl, GridBagConstraints gbc, int fill, int anchor, int x, int y, int w, int h, double weightx, double weighty, Insets insets)
    {
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.insets = insets;
        gbl.setConstraints(src, gbc);
        dest.add(src);
    }

    /**
     * OK closes the dialog that holds this panel: the one created by display(), through dispose(),
     * or else the one created by showDialog.
     */
    public void actionPerformed(ActionEvent e)
    {
    	if (e.getSource() == button1 && getParent() == dlg)
			dispose();
    	else if (e.getSource() == button1)
			distributionDialog.dispose();
    }

    public void showDialog(Frame parent)
    {

		distributionDialog = new BufferedDialog(parent, title, true);
		WindowUtils.registerWindow(distributionDialog);
		distributionDialog.add(this);
		distributionDialog.setSize(WIDTH, HEIGHT);
		WindowUtils.centerWindow(distributionDialog);
		distributionDialog.setVisible(true);
		distributionDialog.toFront();
	}

	public static void main(String[] args)
	{
		// Sample figures: 4096 MB of memory, 50% of it for the database, 200 MB for processes and
		// 40% of the rest for the SGA.
		Frame f = new Frame();
		MemoryCalculator calculator = new MemoryCalculator(0, 0, Integer.valueOf(40), 50, Integer.valueOf(4096), Integer.valueOf(200));
		calculator.showDialog(f);
		f.dispose();
	}
}
