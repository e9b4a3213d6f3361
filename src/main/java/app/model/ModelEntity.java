package app.model;

/**
 * A model element as an importer sees it: where its stereotypes are found by name, and the
 * container of its tagged values.
 */
public interface ModelEntity {

	/** The element holding the stereotypes that can be applied, each a child under its name. */
	ModelNode2 getStereotypeRegistry();

	/** The element's tagged values, or null before the first one is set. */
	TaggedValueList getTaggedValueContainer();

	void setTaggedValueContainer(TaggedValueList container);
}
