package app.model;

/**
 * The version of the running program, stamped as the creator version of projects without one.
 */
public class UmlVersion
{
	/**
	 * The version of this build as its jar manifest gives it; null when it is not packaged.
	 */
	public static String current()
	{
		return UmlVersion.class.getPackage().getImplementationVersion();
	}
}
