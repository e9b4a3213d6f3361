package app.model;

/**
 * Describes the element an attribute refers to; getModelItem() is that element.
 */
public class ReferenceDescriptor extends ModelDescriptor
{
	public ReferenceDescriptor(ModelItem3 item, XmlElement record, ElementDescriptor2 referrer, UmlProject project)
	{
		super(item, record, referrer, project);
	}
}
