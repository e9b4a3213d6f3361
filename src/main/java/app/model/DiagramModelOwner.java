package app.model;

import java.util.Collection;

/**
 * The model DiagramModelElements belong to: their layer groups and the project it is part of.
 */
public interface DiagramModelOwner {

	/** The elements on the layer group with the key. */
	Collection getLayerElements(String layerKey);

	DiagramModelProject getProject();
}
