package app.model;

/**
 * Tells ElementMerger which items and layers, by name, stay out of a merge.
 */
public interface MergeFilter {

	boolean excludes(String itemName);

	boolean excludesLayer(String layerName);
}
