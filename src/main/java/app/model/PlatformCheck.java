package app.model;

/**
 * Which operating system the program runs on.
 */
final class PlatformCheck
{
	private PlatformCheck()
	{
	}

	static boolean isWindows()
	{
		return System.getProperty("os.name").startsWith("Windows");
	}
}
