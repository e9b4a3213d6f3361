package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The layers of a diagram. The first layer added is the default one; new elements go to the
 * active layer.
 */
public class LayerSet {

	private final List<Layer> layers = new ArrayList<Layer>();
	private Layer activeLayer;

	public void addLayer(Layer layer) {
		if (!layers.contains(layer))
			layers.add(layer);
	}

	public Layer findLayer(String id) {
		for (Layer layer : layers)
			if (layer.getId().equals(id))
				return layer;
		return null;
	}

	public Layer getActiveLayer() {
		return activeLayer;
	}

	public void setActiveLayer(Layer layer) {
		activeLayer = layer;
	}

	public Layer getDefaultLayer() {
		return layers.isEmpty() ? null : layers.get(0);
	}

	public Layer[] getAllLayers() {
		return layers.toArray(new Layer[layers.size()]);
	}
}
