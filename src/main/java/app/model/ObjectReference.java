package app.model;

/**
 * A property descriptor for one object, which wrapProperty shows to plugins through
 * ObjectAdapter. No element class hands one out yet; it reads and writes as its base does.
 */
public class ObjectReference extends PropertyDescriptor
{
	public ObjectReference(Documentable owner, String name, String displayName, boolean editable)
	{
		super(owner, name, displayName, editable);
	}
}
