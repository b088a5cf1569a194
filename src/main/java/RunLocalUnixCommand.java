import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Runs a command line on this machine, through cmd on the Windows platform ids and sh on the
 * others, and keeps every line it prints, in order, in outStore.
 */
public class RunLocalUnixCommand
{
	public String[] outStore = new String[0];

	public RunLocalUnixCommand(String command, int platID)
	{
		// These three platform ids run the line through cmd.exe. Any other id, such as 46 in the
		// tests, runs it through /bin/sh.
		String[] shell = (platID == 912 || platID == 233 || platID == 208)
			? new String[] {"cmd.exe", "/c", command}
			: new String[] {"/bin/sh", "-c", command};
		ArrayList<String> lines = new ArrayList<String>();
		try
		{
			// Standard error is merged into the output, so error lines are kept too, in the order
			// they arrive.
			Process p = new ProcessBuilder(shell).redirectErrorStream(true).start();
			BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line = null;
			while ((line = br.readLine()) != null)
				lines.add(line);
			p.waitFor();
		}
		catch (Exception e)
		{
			// After a failure, the lines read so far are still kept in outStore.
			e.printStackTrace();
		}
		outStore = lines.toArray(outStore);
	}
}
