package app.model;

/**
 * Describes an owned list property of an element (comments, voices, references): the model types
 * its items may have and the factory that creates them. The value is the owner's list under the
 * property name.
 */
public class ElementCommand extends PropertyDescriptor
{
	private final String[] modelTypes;

	private final ElementFactory5 factory;

	public ElementCommand(Documentable owner, String propertyName, String label,
			boolean editable, String[] modelTypes, ElementFactory5 factory)
	{
		super(owner, propertyName, label, editable);
		this.modelTypes = modelTypes;
		this.factory = factory;
	}

	public ElementReference getReference()
	{
		return ((ModelElement35) getOwner()).getCollectionProperty(getPropertyName());
	}

	public void setReference(ElementReference list)
	{
		((ModelElement35) getOwner()).setCollectionProperty(getPropertyName(), list);
	}
}
