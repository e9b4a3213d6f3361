package app.model;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Supplies the values a new element is stamped with: the author, taken from the user running the
 * program, and the creation time, taken from the clock when asked.
 */
public class DefaultsProvider
{
	private static final DefaultsProvider INSTANCE = new DefaultsProvider();

	private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	public static DefaultsProvider getInstance()
	{
		return INSTANCE;
	}

	public String getDefaultAuthor()
	{
		return System.getProperty("user.name");
	}

	/**
	 * The current local time as text; every call reads the clock again.
	 */
	public String getCreateDateTime()
	{
		return new SimpleDateFormat(DATE_TIME_PATTERN).format(new Date());
	}
}
