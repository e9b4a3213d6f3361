package app.model;

/**
 * Where an element is kept inside the saved root of an archive entry: the steps from the root down,
 * each the property that holds the next element and that element's name. The last step's property
 * holds the element itself.
 */
public class ElementPath
{
	public final String fileName;
	public final String featureName;
	public final String elementName;
	public ElementPath next;

	public ElementPath(String fileName, String featureName, String elementName)
	{
		this.fileName = fileName;
		this.featureName = featureName;
		this.elementName = elementName;
	}

	public ElementPath(String fileName, String featureName, String elementName, ElementPath next)
	{
		this(fileName, featureName, elementName);
		this.next = next;
	}
}
