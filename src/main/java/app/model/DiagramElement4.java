package app.model;

import java.util.Iterator;

/**
 * A diagram: it shows diagram elements for the model elements of its owner model, keeps their
 * layers and shape groups and belongs to a container.
 */
public interface DiagramElement4 extends WriteOptions, DiagramModel {

	String getUniqueId();

	/** The model element that owns the diagram. */
	ModelNode2 getOwnerModel();

	/** The diagram elements on this diagram. */
	Iterator iterateElements();

	/** The element with the given id on this diagram, or null. */
	DiagramElement2 findById(String id);

	/** The model element under which an element shown on this diagram belongs, or null. */
	ModelNode2 findParentModel(DiagramElement2 element);

	boolean isPinned(DiagramElement2 element);

	/**
	 * A new element of the given type name for this diagram; with place set it is also put on the
	 * diagram.
	 */
	DiagramElement2 createShape(String type, boolean place);

	LayerSet getLayers();

	void removeGroup(NodeGroup group);

	void refresh();
}
