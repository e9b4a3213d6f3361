package app.model;

import java.util.EventListener;

/**
 * Told when the contents of an ElementCollection change.
 */
public interface ElementCollectionListener extends EventListener {

	void collectionChanged(ElementCollection collection);
}
