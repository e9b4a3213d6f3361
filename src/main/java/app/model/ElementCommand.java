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
		return ((ModelElement35) getOwner()).getCollectionProperty(getName());
	}

	public void setReference(ElementReference list)
	{
		((ModelElement35) getOwner()).setCollectionProperty(getName(), list);
	}

	/**
	 * Deletes the owned items not yet handled by the transfer; the list itself keeps them, so
	 * restoreValues can bring them back.
	 */
	public void deleteValues(ChangeListener3 transfer)
	{
		ElementReference list = getReference();
		ModelNode2[] items = list == null ? null : list.getElements();
		if (items != null) {
			for (int i = 0; i < items.length; i++) {
				if (!transfer.contains(items[i]))
					items[i].deleteElement(transfer);
			}
		}
	}

	/**
	 * Undeletes the owned items not yet handled by the transfer.
	 */
	public void restoreValues(ChangeListener3 restored)
	{
		ElementReference list = getReference();
		ModelNode2[] items = list == null ? null : list.getElements();
		if (items != null) {
			for (int i = 0; i < items.length; i++) {
				if (!restored.contains(items[i]))
					items[i].undelete(restored);
			}
		}
	}
}
