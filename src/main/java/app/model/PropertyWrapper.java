package app.model;

public class PropertyWrapper extends ModelElement48 implements Named
{

	protected final NamedElementInfo element;

	public PropertyWrapper(ModelNode2 element)
	{
		// The cast throws ClassCastException unless the node is a NamedElementInfo.
		this.element = (NamedElementInfo) element;
	}

	public ModelNode2 getModel2()
	{
		return element;
	}

	public void setName(String value)
	{
		// Every setter in this class calls checkModifiable() before writing, while the getters
		// read directly.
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
		element.setAlias(value);
	}

	public String getAlias7()
	{
		return element.getAlias();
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
		element.setNote(value);
	}

	public String getNote()
	{
		return element.getNote();
	}

	public void setDescription(String value)
	{
		checkModifiable();
		element.setDescription(value);
	}

	public String getDescription()
	{
		return element.getDescription();
	}

	public void setTitle(String value)
	{
		checkModifiable();
		element.setTitle(value);
	}

	public String getTitle()
	{
		return element.getTitle();
	}

	public void setVisible(boolean value)
	{
		checkModifiable();
		element.setVisible(value);
	}

	public boolean isVisible()
	{
		return element.isVisible();
	}

}
