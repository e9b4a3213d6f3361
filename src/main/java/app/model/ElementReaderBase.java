package app.model;

import java.util.Hashtable;

/**
 * Base of the readers of diagram elements in the old data format: read makes the element of a node, and resolve
 * ties the references it left on the context stack once the whole diagram is read.
 */
public abstract class ElementReaderBase {

	/** The element of the node; the model elements read so far are in stubMap by id. */
	public abstract DiagramElement2 read(Hashtable stubMap, DataNode element, ContextStack contextStack,
			DiagramContainer diagram);

	/** Ties the reference this reader left, now that every element of the diagram is read. */
	public abstract void resolve(DiagramContainer diagram, PendingReference reference);
}
