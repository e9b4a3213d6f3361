package app.model;

/**
 * Descriptor that registers TagDefinition under the type name TaggedValueDefinition (the items of a
 * TaggedValueDefinitionContainer).
 */
public class TagDefinitionMeta extends ClassDescriptor {
	public TagDefinitionMeta() {
		super(TagDefinition.class, "TaggedValueDefinition", false, 1, new String[0], 1, false, new String[0], new String[0], false, false, true, true);
		setDisplayName("");
	}
}
