/*
 * Stand-in for the UI toolkit's drive: a file-system root that the directory dialog offers.
 */
package oracle.ewt.dialog.directory;

import java.io.File;

public class DirectoryDrive
{
    private File root;

    public DirectoryDrive(File root)
    {
        this.root = root;
    }

    public File getRoot()
    {
        return root;
    }
}
