/*
 * Tests the disk query, which runs a kfod program found through the oracle.installer.NatLibDir
 * system property, along with the permission, input lookup and command helpers. Before each test
 * the property points at the stubs/natlib folder, and afterwards it is cleared. Tests that need
 * other kfod behaviour point it at their own temporary folder instead.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQueryException;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The disk query through the kfod stand-in, and the command and permission helpers. */
public class GetASMDisksTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void useKfodStandIn()
    {
        System.setProperty("oracle.installer.NatLibDir", new File("stubs/natlib").getAbsolutePath());
    }

    @After
    public void clearNatLibDir()
    {
        // Clearing the property keeps one test's folder from leaking into later tests.
        System.clearProperty("oracle.installer.NatLibDir");
    }

    @Test
    public void performQueryListsEachDiskPathSizeAndUnit() throws Exception
    {
        File disks = folder.newFolder("disks");
        // Each disk gives its path, size and unit in turn: 2 × 1048576 bytes reads as "2" "Mb",
        // and 4096 bytes as 4096 / 1024 = "4" "Kb".
        Files.write(new File(disks, "disk1").toPath(), new byte[2 * 1048576]);
        Files.write(new File(disks, "disk2").toPath(), new byte[4096]);

        String[] found = (String[]) new GetASMDisks().performQuery(disks + "/disk*", false);

        assertArrayEquals(new String[] {disks + "/disk1", "2", "Mb", disks + "/disk2", "4", "Kb"}, found);

        // A folder with no kfod in it makes the query throw OiilQueryException.
        System.setProperty("oracle.installer.NatLibDir", folder.newFolder("empty").getPath());
        assertThrows(OiilQueryException.class, () -> new GetASMDisks().performQuery(disks + "/disk*", false));
    }

    /** A kfod of the test's own writes the arguments it is given into its folder. */
    private List<String> kfodArguments(String discoveryString, boolean candidateDisksOnly) throws Exception
    {
        File natLib = folder.newFolder();
        File kfod = new File(natLib, "kfod");
        // The script writes each argument on its own line to "arguments" in its working directory.
        // Reading that file from natLib relies on kfod being run in that folder.
        Files.write(kfod.toPath(), "#!/bin/sh\nprintf '%s\\n' \"$@\" > arguments\n".getBytes());
        kfod.setExecutable(true);
        System.setProperty("oracle.installer.NatLibDir", natLib.getPath());
        new GetASMDisks().performQuery(discoveryString, candidateDisksOnly);
        return Files.readAllLines(new File(natLib, "arguments").toPath());
    }

    @Test
    public void discoveryStringAsksForEachDistinctEntryOnce() throws Exception
    {
        // Entries are split on commas and spaces, the duplicate /dev/b is dropped and the rest are
        // sorted and quoted, so "/dev/b,/dev/a /dev/b" becomes '/dev/a','/dev/b'.
        List<String> arguments = kfodArguments("/dev/b,/dev/a /dev/b", true);
        assertEquals(List.of("n=true", "op=disks", "status=true", "asm_diskstring='/dev/a','/dev/b'"), arguments);

        // With candidateDisksOnly false, the arguments include disks=all.
        assertTrue(kfodArguments("/dev/a", false).containsAll(List.of("asm_diskstring='/dev/a'", "disks=all")));
        // A quoted entry holding a space still reaches kfod as two arguments, split at the space.
        assertTrue(kfodArguments("'/dev/a b'", true).containsAll(List.of("asm_diskstring='/dev/a", "b'")));
    }

    @Test
    public void mainPrintsWhatItFindsOnDevRdsk() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try
        {
            GetASMDisks.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
        }
        // main prints something exactly when /dev/rdsk exists on this machine.
        assertEquals(new File("/dev/rdsk").exists(), printed.size() > 0);
    }

    @Test
    public void setPermissionGivesMode0774() throws Exception
    {
        Path file = folder.newFile().toPath();
        GetASMDisks.setPermission(file.toString());
        // rwxrwxr-- is mode 0774.
        assertEquals("rwxrwxr--", PosixFilePermissions.toString(Files.getPosixFilePermissions(file)));
    }

    @Test
    public void retItemReturnsTheObjectOfTheNamedInput()
    {
        Vector inputs = new Vector();
        inputs.add(new OiilActionInputElement("discovery", "/dev/a"));
        inputs.add(new OiilActionInputElement("candidates", Boolean.TRUE));

        // The element named "candidates" yields its value, and an unknown name yields null.
        assertEquals(Boolean.TRUE, new GetASMDisks().retItem(inputs, "candidates"));
        assertNull(new GetASMDisks().retItem(inputs, "missing"));
    }

    @Test
    public void runLocalUnixCommandKeepsEveryLineInOrder()
    {
        // Platform id 46 is not one of the three that select cmd.exe, so the line runs through
        // /bin/sh. printf's embedded newline yields separate lines, which are kept in order.
        RunLocalUnixCommand command = new RunLocalUnixCommand("printf 'first\\nsecond line\\n'; echo third", 46);
        assertArrayEquals(new String[] {"first", "second line", "third"}, command.outStore);
    }
}
