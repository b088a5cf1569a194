/*
 * Stand-in for the UI toolkit's directory dialog: a Swing file chooser that picks folders from
 * the drives it is given.
 */
package oracle.ewt.dialog.directory;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

public class DirectoryDialog
{
    private Frame owner;
    private String title;
    private File[] roots = File.listRoots();

    public DirectoryDialog(Frame owner, String title)
    {
        this.owner = owner;
        this.title = title;
    }

    public void setDrives(DirectoryDrive[] drives)
    {
        roots = new File[drives.length];
        for (int i = 0; i < drives.length; i++)
            roots[i] = drives[i].getRoot();
    }

    /** The chosen folder, or null when the dialog is cancelled. */
    public File runDialog(File start)
    {
        FileSystemView system = FileSystemView.getFileSystemView();
        JFileChooser chooser = new JFileChooser(start, new FileSystemView()
        {
            public File[] getRoots()
            {
                return roots;
            }

            public File createNewFolder(File parent) throws IOException
            {
                return system.createNewFolder(parent);
            }
        });
        chooser.setDialogTitle(title);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (chooser.showDialog(owner, "Select") != JFileChooser.APPROVE_OPTION)
            return null;
        return chooser.getSelectedFile();
    }
}
