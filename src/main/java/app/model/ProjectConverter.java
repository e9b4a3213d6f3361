package app.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Command-line entry point that opens a project, expands and lays out every diagram element, and
 * saves the result under a new name.
 */
public class ProjectConverter
{
	/**
	 * Runs the conversion with the command-line arguments; see convert(String[]).
	 */
	public static void main(String[] args)
	{
		convert(args);
	}

	/**
	 * Converts a legacy project file. The list of arguments:
	 * <ul>
	 *    <li>-project: Path to the project file to be converted</li>
	 *    <li>-out: Path to the converted project file to be written</li>
	 *    <li>-debug: If specified, verbose logging is turned on; otherwise logging is quiet</li>
	 * </ul>
	 *
	 * The result is printed to the standard output as a message that begins with a two-digit message ID.
	 * The list of messages are:
	 * <ul>
	 *    <li>01_JAVA_VERSION_NOT_ABLE_TO_RUN: The version of the Java Virtual Machine being used is lower than 1.4</li>
	 *    <li>11_PROJECT_NOT_EXIST: The project file specified in the argument list does not exist</li>
	 *    <li>12_PROJECT_IS_DIRECTORY: The project file specified in the argument list is a directory. It must be a file instead</li>
	 *    <li>13_OUT_PARENT_DIRECTORY_NOT_EXIST: The parent directory of the new file to be generated does not exist</li>
	 *    <li>14_OUT_IS_DIRECTORY: The new file to be generated is an existing directory. It has to be a file.</li>
	 *    <li>15_SUCCESS: Converting of project file succeeded</li>
	 *    <li>16_CANNOT_SAVE_PROJECT: Converting of the project file failed, because the converted project could not be saved</li>
	 *    <li>17_CANNOT_OPEN_PROJECT: Converting of the project file failed, because the project file could not be opened</li>
	 *    <li>18_INVALID_USAGE: No project file specified, or no output file specified, or both</li>
	 * </ul>
	 */
	public static void convert(String[] args)
	{
		try
		{
			// Arguments are parsed and logging is set up before the usage check. The "-debug" flag
			// therefore takes effect even when the call ends in 18_INVALID_USAGE.
			Properties properties = parseArguments(args);
			initialize(properties);
			// getProperty returns null for a value that is not a String. For example, "-project a
			// b" is stored as a String[], reads back as null and reports 18_INVALID_USAGE.
			String projectFilename = properties.getProperty("project");
			String outFilename = properties.getProperty("out");
			if (projectFilename == null || outFilename == null)
			{
				System.out.println("18_INVALID_USAGE");
				return;
			}
			// Making the paths absolute means a bare name such as "out.x" still has a parent
			// directory, resolved against the working directory. Only a root path leaves
			// outParentFile null.
			File projectFile = new File(projectFilename).getAbsoluteFile();
			File outFile = new File(outFilename).getAbsoluteFile();
			File outParentFile = outFile.getParentFile();
			// Checks run in this order and only the first failing one is reported.
			if (!projectFile.exists())
			{
				System.out.println("11_PROJECT_NOT_EXIST");
			}
			else if (projectFile.isDirectory())
			{
				System.out.println("12_PROJECT_IS_DIRECTORY");
			}
			else if (outParentFile == null || !outParentFile.exists())
			{
				System.out.println("13_OUT_PARENT_DIRECTORY_NOT_EXIST");
			}
			else if (outFile.exists() && outFile.isDirectory())
			{
				System.out.println("14_OUT_IS_DIRECTORY");
			}
			else
			{
				UmlProject umlProject = new UmlProject(true);
				if (!umlProject.open(projectFile, false))
				{
					System.out.println("17_CANNOT_OPEN_PROJECT");
				}
				else
				{
					// Every element is expanded and has layout turned on before saving. A null
					// array simply skips this step.
					DiagramElement4[] elements = umlProject.getDiagramContainer().getDiagrams();
					if (elements != null)
					{
						for (DiagramElement4 diagramElement : elements)
						{
							diagramElement.setExpanded(true);
							diagramElement.setLayoutEnabled(true);
						}
					}
					if (umlProject.save(outFile, null))
					{
						System.out.println("15_SUCCESS");
					}
					else
					{
						System.out.println("16_CANNOT_SAVE_PROJECT");
					}
				}
			}
		}
		catch (Throwable e)
		{
			// Any failure, including one during setup, prints a stack trace and no message ID.
			e.printStackTrace();
		}
	}

	/**
	 * Converts a legacy project that is already open: every diagram element is expanded and has
	 * layout turned on, as the command-line conversion does before saving.
	 */
	public void convert(UmlProject umlProject)
	{
		DiagramElement4[] elements = umlProject.getDiagramContainer().getDiagrams();
		if (elements != null)
		{
			for (DiagramElement4 diagramElement : elements)
			{
				diagramElement.setExpanded(true);
				diagramElement.setLayoutEnabled(true);
			}
		}
	}

	/**
	 * Each "-key" takes the following tokens up to the next "-" token. With no values it is stored
	 * as "T", with one as that String, with several as a String[]. Tokens before the first flag
	 * are ignored, and a repeated key keeps its last value.
	 */
	private static Properties parseArguments(String[] args)
	{
		Properties properties = new Properties();
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].startsWith("-"))
			{
				String key = args[i].substring(1);
				ArrayList values = new ArrayList();
				while (i + 1 < args.length && !args[i + 1].startsWith("-"))
				{
					values.add(args[++i]);
				}
				if (values.size() == 0)
				{
					properties.setProperty(key, "T");
				}
				else if (values.size() == 1)
				{
					properties.setProperty(key, (String) values.get(0));
				}
				else
				{
					properties.put(key, values.toArray(new String[values.size()]));
				}
			}
		}
		return properties;
	}

	private static void initialize(Properties properties)
	{
		// Sets a system property before the registries and the conversion handler are loaded.
		System.setProperty("vp.legacyprojectconverter", "true");
		// Any single value for debug turns verbose logging on. A multi-valued "-debug" reads as
		// null and leaves logging quiet.
		if (properties.getProperty("debug") != null)
		{
			Logger.setVerbose(true);
		}
		else
		{
			Logger.setQuiet(true);
		}
		if (System.getProperty("java.version").compareTo("1.4") < 0)
		{
			System.out.println("01_JAVA_VERSION_NOT_ABLE_TO_RUN");
		}
		BPELMessages.getInstance().load();
		UmlProject.setConversionHandler(new ConversionHandler());
	}
}
