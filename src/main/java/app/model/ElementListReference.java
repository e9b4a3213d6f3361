package app.model;

/**
 * A property descriptor for a list of elements, which wrapProperty shows to plugins through
 * ValueCellAdapter. No element class hands one out yet; it reads and writes as its base does.
 */
public class ElementListReference extends PropertyDescriptor
{
	public ElementListReference(Documentable owner, String name, String displayName, boolean editable)
	{
		super(owner, name, displayName, editable);
	}
}
