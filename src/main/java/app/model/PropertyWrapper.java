/*
 * Exposes a model node's name, label and several text and boolean properties. Name and label use
 * the node's own accessors, while alias, note, description, title and visible are stored as named
 * properties. Every setter calls checkModifiable before writing.
 */
package app.model;

public class PropertyWrapper extends ModelElement48 implements DocInfo
{

	protected final ModelNode2 element;

	public PropertyWrapper(ModelNode2 element)
	{
		this.element = element;
	}

	public ModelNode2 getModel2()
	{
		return element;
	}

	public void setName(String value)
	{
		checkModifiable();
		element.setName(value);
	}

	public String getName12()
	{
		return element.getName();
	}

	public void setAlias11(String value)
	{
		checkModifiable();
		// The key written here must match the one read in getAlias7. The same pairing holds for
		// note, description, title and visible.
		element.setStringProperty("alias", value);
	}

	public String getAlias7()
	{
		return element.getPropertyValue("alias");
	}

	public void setLabel(String value)
	{
		checkModifiable();
		element.setLabel(value);
	}

	public String getLabel()
	{
		return element.getLabel();
	}

	public void setNote(String value)
	{
		checkModifiable();
		element.setStringProperty("note", value);
	}

	public String getNote()
	{
		return element.getPropertyValue("note");
	}

	public void setDescription(String value)
	{
		checkModifiable();
		element.setStringProperty("description", value);
	}

	public String getDescription()
	{
		return element.getPropertyValue("description");
	}

	public void setTitle(String value)
	{
		checkModifiable();
		element.setStringProperty("title", value);
	}

	public String getTitle()
	{
		return element.getPropertyValue("title");
	}

	public void setVisible(boolean value)
	{
		checkModifiable();
		element.setBooleanProperty("visible", value);
	}

	public boolean isVisible()
	{
		return element.isBooleanFlag("visible");
	}

}
