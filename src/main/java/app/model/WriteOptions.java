package app.model;

/**
 * Where diagram elements are read into: the container of the diagrams and the shape groups.
 */
public interface WriteOptions {

	/** The id of the diagram read into. */
	String getUniqueId();

	DiagramContainer getContainer();

	/** The shape group with the given id, or null. */
	NodeGroup findShapeGroup(String id);

	/** Makes an element being read known to the diagram read into, so elements read after it find it. */
	void addElement(DiagramElement2 element);
}
