/*
 * Declares get and set pairs for label, tooltip, alias and description, plus a caption setter and
 * read-only keyword and summary.
 */
package app.model;

public interface TextProperties
{
	public void setCaption(String caption);

	public String getLabel();
	public void setLabel(String s);	

	public String getTooltip();
	public void setTooltip(String tooltip);

	public String getAlias();
	public void setAlias(String alias);

	public String getDescription();
	public void setDescription(String description);

	public String getKeyword();
	public String getSummary();
}
