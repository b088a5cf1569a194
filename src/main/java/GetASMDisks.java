import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Runs the kfod utility from the installer's native library directory to list disks and returns
 * three strings per reported line.
 */
public class GetASMDisks {
	public static String ARGS = " n=true op=disks status=true ";
	public static String SOLKFOD = "kfod";
	public static String WINKFOD = "kfod.exe \"";
	public String pathname = "";


	
	/**
	 * Splits on any of the separator characters. Runs of separators yield no empty tokens, so "a
	 * b" gives two elements, and each token is trimmed.
	 */
	private  String[] splitString(String Source, String separator) 
	{   
	    StringTokenizer strtok = new StringTokenizer(Source , separator);
	
	    String[] retArr = new String[strtok.countTokens()];
	    int i = 0;
	    while (strtok.hasMoreTokens()){
			retArr[i] = strtok.nextToken().trim();
			i++;
	    }
	    return retArr;
	}

	/**
	 * Unix-like platform IDs start kfod directly with an argument list, and the Windows IDs build
	 * one quoted command line. For any other ID, lines stays null and the loop below throws
	 * NullPointerException.
	 */
	public Object performQuery(String discovery_string, boolean candidateDisksOnly) throws OiilQueryException
	{
		Vector<String> store = new Vector<String>();
		String[] retVal = null;
		String[] lines = null;
	
		String command = "";
 		pathname = System.getProperty("oracle.installer.NatLibDir") + File.separator;


		OiixPlatform plat = new OiixPlatform();
		int platID = plat.getCurrentPlatform();

		String argument = "";
		String diskStrArg = "";

		if ((discovery_string != null) && (!(discovery_string.equals(""))))
		{
			// A string that already starts with a quote is passed through as it is, with no
			// splitting or de-duplication.
			if (discovery_string.startsWith("'")) 
				argument = " asm_diskstring="+discovery_string.trim();
			else 
			{

				String trimDiscoveryString = discovery_string.trim();
				String newargument = "";
				String replDiscoveryString = ""; 
				String commaDelimit = ",";
				String spaceDelimit = " ";
				TreeSet<String> uniqDiscoveryStringSet = new TreeSet<String>();
				int cntr = 0;
				int len = 0;
				int setSize = 0;
				String tempStr = "";
				String [] tempAry;
				String [] newDiscoveryStringAry = null;

                                // Support for multiple disk path entries - the discovery string is parsed
                                // into a unique list of all the entries

                                replDiscoveryString = trimDiscoveryString.replaceAll(spaceDelimit, commaDelimit);

				// Spaces have already become commas, so "/dev/a /dev/a,/dev/b" splits into three
				// entries and the set keeps two.
				tempAry = replDiscoveryString.split(commaDelimit);
				len = tempAry.length;
				if (len > 1)  
				{				
					// Create a unique list from amongst the diskstring entries.
					for(cntr=0; cntr < len; cntr++)  
				        {
						tempStr = tempAry[cntr].trim();
						if (tempStr.length() > 0)
						{
							uniqDiscoveryStringSet.add(tempStr);
						}
				        }
					setSize = uniqDiscoveryStringSet.size();
			        }
				else
					if (len == 1) {
					// A single entry is added untrimmed of inner text. The whole trimmed string is
					// the set's only member.
					uniqDiscoveryStringSet.add(trimDiscoveryString);
					setSize = uniqDiscoveryStringSet.size();
				}

				// When every split entry is blank, setSize stays 0 and argument stays empty, so
				// kfod runs with only the generic arguments.
				if (setSize == 1)  
				{
					// Create an argument string for single disk path 
					trimDiscoveryString =  uniqDiscoveryStringSet.first();
					argument = " asm_diskstring='"+trimDiscoveryString + "'";
				}
				else
				if(setSize > 1) 
				{	 
					// Create an argument string for multiple disks paths delimited by a comma
					newDiscoveryStringAry = uniqDiscoveryStringSet.toArray(new String[setSize]);
					// TreeSet order is sorted, not input order. "/b,/a" yields
					// asm_diskstring='/a','/b'.
					for(cntr=0; cntr < setSize; cntr++) 
					{
						// 	Each quoted argument token will be delimited by a comma.
						if (newargument.length() > 0)
						{
							newargument = newargument + "," + "'" + newDiscoveryStringAry[cntr] + "'";
						}
						else 
						{
							newargument = " " + "'" + newDiscoveryStringAry[cntr] + "'";
						}
					}
					argument = " asm_diskstring="+ newargument.trim();
	        		}
			}
		}

		// Save the diskstring (or disk paths) argument in a string 
		diskStrArg = argument;

		// If argument is empty then the following will create a query based only on
		// passing of generic arguments to the kfod utility for example
		// n=true op=disks status=true disks=all
		argument = ARGS + argument; //n=true op=disks status=true + string containing all disk paths

		// Without disks=all, kfod is left to report candidate disks only, which is what the flag
		// name asks for.
		if (candidateDisksOnly == false)
			argument = argument + " " + "disks=all";

		switch(platID) {
			case 453:
			case 46:
			case 2:
			case 610:
			case 197:
			case 110:
			case 173:
			case 211:
			case 87:

				try {
					ArrayList<String> list = new ArrayList<String>();
					list.add(pathname + SOLKFOD);
					// Splitting on spaces means a discovery path that contains a space becomes two
					// separate arguments.
					StringTokenizer st = new StringTokenizer(argument, " ");
					while (st.hasMoreTokens())
						list.add(st.nextToken());
					ProcessBuilder pb = new ProcessBuilder(list);
					Map<String, String> env = pb.environment();
					// kfod loads its shared libraries from the same directory it is started from.
					env.put("LD_LIBRARY_PATH", pathname);
					pb.directory(new File(pathname));
					// Its error output is not read, so it is dropped rather than left to fill the pipe.
					pb.redirectError(ProcessBuilder.Redirect.DISCARD);
					Process p = pb.start();
					InputStream in = p.getInputStream();
					BufferedReader br = new BufferedReader(new InputStreamReader(in));
					String line = null;
					while ((line = br.readLine()) != null) {
						// Only lines naming a CANDIDATE or MEMBER status are kept. Other output,
						// such as headers, is dropped.
						if (line.indexOf("CANDIDATE") != -1 || line.indexOf("MEMBER") != -1  )
							store.addElement(line);
					}

					int size = store.size();
					String outLines[] = new String[size];

					for (int j = 0; j < size; j++)
						outLines[j] = store.elementAt(j);

					lines = outLines;
					in.close();
					p.waitFor();
				} catch(NullPointerException npe) {
					npe.printStackTrace();
					System.out.println("NPE thrown");
				} catch(IndexOutOfBoundsException ioobe) {
					ioobe.printStackTrace();
					System.out.println("IndexOutOfBoundsException thrown");
				} catch(SecurityException se) {
					se.printStackTrace();
					System.out.println("SecurityException thrown");
				} catch(IOException ioe) {
					ioe.printStackTrace();
					System.out.println("IOException thrown");
				} catch(Exception e) {
					e.printStackTrace();
					System.out.println("Generic Exception thrown");
				}
				// kfod could not be run or read: the query fails rather than returning no disks.
				if (lines == null)
					throw new OiilQueryException("kfod could not be run from " + pathname);

				break;
		}

		switch(platID) {
			case 912:
			case 233:
			case 208:

				// The opening quote here and the one at the end of WINKFOD wrap only the
				// executable path, for example "C:\lib\kfod.exe" n=true ...
				command = "\"" + pathname + WINKFOD + argument;

                RunLocalUnixCommand commandObject = new RunLocalUnixCommand(command, platID);

                lines = commandObject.outStore;

				break;
		}



		String[] tokens = null;
		int tokenLen = 0;
		int rIdx = 0;

                // Each line reserves three slots. Lines with fewer than three tokens leave
                // trailing null entries in the result.
                retVal = new String[lines.length * 3];
		for (int j = 0; j < lines.length; j++)
		{
			tokens = splitString(lines[j].trim(), " ");
			
			tokenLen = tokens.length;

			// For each line the result gets the last token, then the third from last, then the
			// second from last. For "1: 1024 Mb /dev/sda", that is /dev/sda, 1024, Mb.
			if (tokenLen >= 3) {
				retVal[rIdx++] = tokens[tokenLen - 1];
				retVal[rIdx++] = tokens[tokenLen - 3];
				retVal[rIdx++] = tokens[tokenLen - 2];
			}
		}
	
		return retVal;
	}
	
	/**
	 * The exit status of chmod is not checked. Only a thrown exception prints the localized error
	 * message.
	 */
	public static void setPermission(String execname)
	{
		Runtime rt = Runtime.getRuntime();

		try
		{
			// An argument list, so a path with spaces stays one argument.
			Process p = rt.exec(new String[] {"/bin/chmod", "0774", execname});
			p.waitFor();
		}
		catch (Exception e)
		{
			String ioName     = "SetPermissionException";
			System.out.println(OiStdDialogRes.getString(ioName+"_desc"));
		}
	}

	/**
	 * Returns the payload of the element matching param, or null when no element matches.
	 */
	public Object retItem(Vector inputs, String param)
	{
		int pos = OiixVectorOps.vectIndexOf(inputs, param);
		if (pos == -1)
			return null;

		OiilActionInputElement aie = (OiilActionInputElement)inputs.elementAt(pos);

		return aie.getObject();
	}

	public static void main(String[] args)
	{
		 GetASMDisks gp = new GetASMDisks();
		 String[] retVal = null;
	
		 try
		 {
		 	// The cast relies on performQuery always returning a String[].
		 	retVal = (String[])gp.performQuery("/dev/rdsk", false);
			for (int i = 0; i < retVal.length; i++)
				System.out.println(retVal[i]);
		 }
		 catch(OiilQueryException q)
		 {
			System.out.println(q.getMessage());
		 }
	}
}
