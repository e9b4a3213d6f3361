/*
 * Registers the model type "TaggedValueContainer" for TaggedValueList, passing "TaggedValue" as
 * its one type name and an empty display name.
 */
package app.model;

public class TaggedValueContainerMeta extends ClassDescriptor {
	public TaggedValueContainerMeta() {
		super(TaggedValueList.class, "TaggedValueContainer", true, 1, new String[]{"TaggedValue"}, 1, false, new String[0], new String[0], false, false, true, true);
		setDisplayName("");
	}
}
