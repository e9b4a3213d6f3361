package app.model;

/**
 * Reads and writes the lists of one kind of model element for a copier that moves them from one
 * element to another of another kind.
 */
public interface ModelCopyContext {
	ReferenceList getReferences(ModelNode2 node);

	void setReferences(ModelNode2 node, ReferenceList references);

	CommentList getComments(ModelNode2 node);

	void setComments(ModelNode2 node, CommentList comments);

	ConstraintList getConstraints(ModelNode2 node);

	void setConstraints(ModelNode2 node, ConstraintList constraints);

	ElementList3 getDependencies(ModelNode2 node);

	void setDependencies(ModelNode2 node, ElementList3 dependencies);

	VoiceList getVoices(ModelNode2 node);

	void setVoices(ModelNode2 node, VoiceList voices);

	ElementList getElements(ModelNode2 node);

	void setElements(ModelNode2 node, ElementList elements);

	StereotypeList getStereotypes(ModelNode2 node);

	TaggedValueList getTaggedValues(ModelNode2 node);

	void setTaggedValues(ModelNode2 node, TaggedValueList taggedValues);
}
