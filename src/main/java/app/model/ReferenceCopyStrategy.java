/*
 * Copies a slot by casting target and source to IntProperty and setting the target's value from
 * the source's; other property types throw ClassCastException.
 */
package app.model;

public class ReferenceCopyStrategy extends SlotCopier {
	@Override
	public void copyValue(PropertyDescriptor target, PropertyDescriptor source,
			MergeResolver resolver, CopyContext context) {
		((IntProperty) target).setValue(((IntProperty) source).getValue());
	}
}
