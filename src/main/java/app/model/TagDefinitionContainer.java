package app.model;

/**
 * The element of a stereotype's "taggedValueDefinitions" ("TaggedValueDefinitionContainer"): its
 * children are the stereotype's tag definitions.
 */
public class TagDefinitionContainer extends ModelElementBase implements TagDefinitionSet, v.ITaggedValueDefinitionContainer {

	public TagDefinitionContainer(ElementType type) {
		super(type);
		setMetaValue("TaggedValueDefinitionContainer");
	}
}
