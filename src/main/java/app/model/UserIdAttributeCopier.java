package app.model;

/**
 * Copies a string property value, except for the userID property when the
 * source's model element is managed by the {@link ElementIdManager}.
 */
public class UserIdAttributeCopier extends SlotCopier
{
	/** {@inheritDoc} */
	@Override
	public void copyValue(PropertyDescriptor target, PropertyDescriptor source, MergeResolver resolver, CopyContext context) {
		boolean doRun = true; // false when the value must not be copied
		// Only userID is ever skipped, and only for managed elements; every other property is
		// copied unconditionally.
		if ("userID".equals(target.getName())) {
			ModelNode2 mel = (ModelNode2) source.getOwner();
			ElementIdManager idManager = ElementIdManager.getInstance();
			if (idManager.isValidElement(mel)) {
				doRun = false;
			}
		}
		if (doRun) {
			// Both casts throw ClassCastException for non-string properties.
			String srcVal = ((StringProperty)source).getValue(); 
			((StringProperty)target).setValue(srcVal);
		}
	}
}
