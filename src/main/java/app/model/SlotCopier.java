package app.model;

/**
 * Copies one property of an element into the same property of its copy. The base copies the
 * value as it is; a subclass copies a kind of property that needs more (an int, a user id, a
 * reference resolved in the target).
 */
public class SlotCopier
{
	/**
	 * Gives target the value of source.
	 */
	public void copyValue(PropertyDescriptor target, PropertyDescriptor source, MergeResolver resolver,
			CopyContext context)
	{
		target.setValue(source.getValue());
	}
}
