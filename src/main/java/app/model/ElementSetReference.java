package app.model;

/**
 * A property descriptor for a set of elements, which wrapProperty shows to plugins through
 * ValueCellAdapter. No element class hands one out yet; it reads and writes as its base does.
 */
public class ElementSetReference extends PropertyDescriptor
{
	public ElementSetReference(Documentable owner, String name, String displayName, boolean editable)
	{
		super(owner, name, displayName, editable);
	}
}
