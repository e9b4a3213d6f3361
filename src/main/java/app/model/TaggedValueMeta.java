package app.model;

/**
 * Descriptor that registers TaggedValue under the type name TaggedValue (the items of a
 * TaggedValueContainer).
 */
public class TaggedValueMeta extends ClassDescriptor {
	public TaggedValueMeta() {
		super(TaggedValue.class, "TaggedValue", false, 1, new String[0], 1, false, new String[0], new String[0], false, false, true, true);
		setDisplayName("");
	}
}
