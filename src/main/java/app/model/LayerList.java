package app.model;

/**
 * The layers of a diagram model element, in order.
 */
public interface LayerList {

	/** The layers in order; null when there are none. */
	Layer[] getLayerArray();

	Layer findLayer(String name);

	void addLayer(Layer layer);

	void removeLayer(Layer layer);
}
