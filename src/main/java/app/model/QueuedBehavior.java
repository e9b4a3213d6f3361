package app.model;

import java.util.Hashtable;

/**
 * A model step a diagram reader leaves for after all diagrams are read (DiagramView.addPending);
 * DiagramLoader hands it to its resolver then.
 */
public interface QueuedBehavior {

	Resolver getResolver();

	interface Resolver {
		void resolve(Hashtable elements, QueuedBehavior behavior);
	}
}
