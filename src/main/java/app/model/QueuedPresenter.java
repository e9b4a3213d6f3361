package app.model;

import java.util.Hashtable;

/**
 * A diagram element step a diagram reader leaves for after all diagrams are read
 * (DiagramOptions3.addAction); DiagramLoader hands it to its resolver then.
 */
public interface QueuedPresenter {

	Resolver getResolver();

	interface Resolver {
		void resolve(QueuedPresenter presenter, Hashtable elements, DiagramContainer container);
	}
}
