/*
 * Holds title, subtitle and footer strings. All three start as empty strings rather than null, and
 * each setter stores whatever it is passed.
 */
package app.model;

public class HeaderInfo
{
	private String title;
	private String subtitle;
	private String footer;

	public HeaderInfo()
	{
		title = "";
		subtitle = "";
		footer = "";
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String str)
	{
		title = str;
	}

	public String getSubtitle()
	{
		return subtitle;
	}

	public void setSubtitle(String str)
	{
		subtitle = str;
	}

	public String getFooter()
	{
		return footer;
	}

	public void setFooter(String str)
	{
		footer = str;
	}
}
