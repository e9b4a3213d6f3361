package app.model;

/**
 * A diagram: it shows diagram elements for the model elements of its owner model, keeps their
 * layers and shape groups and belongs to a container.
 */
public interface DiagramElement4 extends WriteOptions, DiagramModel {

	String getUniqueId();

	/** The model element that owns the diagram. */
	ModelNode2 getOwnerModel();

	/** The element with the given id on this diagram, or null. */
	DiagramElement2 findById(String id);

	/** The model element under which an element shown on this diagram belongs, or null. */
	ModelNode2 findParentModel(DiagramElement2 element);

	boolean isPinned(DiagramElement2 element);

	LayerSet getLayers();

	void removeGroup(NodeGroup group);

	void refresh();
}
