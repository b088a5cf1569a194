import java.awt.Frame;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * Example of the password cell parts: a table of users and passwords whose password column is
 * painted masked by PasswordPainter and edited through PasswordFieldInputHandler. Click a
 * password cell or type on it to edit; Enter keeps the new password.
 */
public class PasswordTableExample
{
    /**
     * User name and password alternate, so every even index is a user and the next index is that
     * user's password.
     */
    private static final String[] USERS = {"admin", "secret1", "operator", "secret2", "guest", ""};

    public static void main(String[] args)
    {
        // Two columns, user and password, with one row for each pair: six entries give three rows.
        ArrayTwoDDataSource data = new ArrayTwoDDataSource(2, USERS.length / 2);
        for (int i = 0; i < USERS.length; i++)
            data.setData(i % 2, i / 2, USERS[i]);
        ExSpreadTable table = new ExSpreadTable(data,
            new ArrayOneDDataSource(new String[] {"User", "Password"}), null);
        Grid grid = table.getGrid();
        // Only column 1, headed Password, is painted masked and edited as a password.
        grid.setColumnPainter(1, new PasswordPainter());
        grid.setColumnCellInputHandler(1, PasswordFieldInputHandler.getCellInputHandler());

        Frame f = new Frame();
        f.add(new ScrollBox(table, 0, 0));
        f.setSize(400, 200);
        f.show();
    }
}
