package app.model;

/**
 * One property of a model element as the element hands it out: the element that owns it, the
 * key it is stored under and the label shown for it. The value is read and written through the
 * owner's generic accessors, so a descriptor always shows the element's current value. This base
 * works on the text form of the value; subclasses for int, boolean and element values override
 * getValue and setValue. The editable flag of the constructor is accepted as the element classes
 * pass it; nothing reads it yet.
 */
public class PropertyDescriptor
{
	private Documentable owner;

	private final String name;

	private final String displayName;

	public PropertyDescriptor(Documentable owner, String name, String displayName, boolean editable)
	{
		this.name = name;
		this.displayName = displayName;
		bindElement(owner);
	}

	/**
	 * Called once from the constructor; subclasses that keep the owner under a narrower type
	 * override this and call super first.
	 */
	protected void bindElement(Documentable owner)
	{
		this.owner = owner;
	}

	public Documentable getOwner()
	{
		return owner;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * The label of the property. Subclasses whose value is an element show the element's name
	 * instead, qualified or simple.
	 */
	public String getDisplayName(boolean useQualifiedName)
	{
		return displayName;
	}

	/**
	 * The position of this property among the owner's property names, or -1 if the owner does not
	 * list it.
	 */
	public int getOrder()
	{
		String[] names = owner.getPropertyNames();
		for (int i = 0; names != null && i < names.length; i++) {
			if (name.equals(names[i])) {
				return i;
			}
		}
		return -1;
	}

	public Object getValue()
	{
		return owner.getPropertyValue(name);
	}

	/**
	 * Stores the text form of the value; null clears it.
	 */
	public void setValue(Object value)
	{
		owner.setStringProperty(name, value == null ? null : value.toString());
	}

	/**
	 * The value as text: an element value by its name, null as null. What raw changes is not
	 * recorded in this code base; both forms are the same.
	 */
	public String getValueText(boolean raw)
	{
		Object value = getValue();
		if (value instanceof ModelNode2) {
			return ((ModelNode2) value).getName();
		}
		return value == null ? null : String.valueOf(value);
	}

	/**
	 * Gives the same property of a copied element this property's value.
	 */
	protected void onRefresh(PropertyDescriptor target, ElementCache cache, boolean createLinks)
	{
		target.setValue(getValue());
	}
}
