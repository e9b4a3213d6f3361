package app.model;

/**
 * Describes a list property of an element: the model types its items may have. The value is the
 * owner's list under the property name, read and replaced through the owner's collection
 * accessors.
 */
public class ClassifierFeature extends PropertyDescriptor
{
	private final String[] modelTypes;

	public ClassifierFeature(Documentable owner, String propertyName, String label,
			boolean editable, String[] modelTypes)
	{
		super(owner, propertyName, label, editable);
		this.modelTypes = modelTypes;
	}

	public ElementReference getReference()
	{
		return ((ModelElement35) getOwner()).getCollectionProperty(getName());
	}

	public void setReference(ElementReference list)
	{
		((ModelElement35) getOwner()).setCollectionProperty(getName(), list);
	}
}
