package app.model;

/**
 * Descriptor that registers TagDefinitionContainer under the type name TaggedValueDefinitionContainer.
 */
public class TagDefinitionContainerMeta extends ClassDescriptor {
	public TagDefinitionContainerMeta() {
		super(TagDefinitionContainer.class, "TaggedValueDefinitionContainer", true, 1, new String[]{"TaggedValueDefinition"}, 1, false, new String[0], new String[0], false, false, true, true);
		setDisplayName("");
	}
}
