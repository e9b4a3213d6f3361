/*
 * Keeps an ordered list of layers, an active and a background layer, and sets of hidden and locked
 * layers. Visibility and lock queries take list indices but store the Layer objects themselves.
 * That state therefore follows a layer when moveLayer reorders the list.
 */
package app.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The layers of a diagram. The first layer added is the default one; new elements go to the
 * active layer.
 */
public class LayerSet {

	private final List<Layer> layers = new ArrayList<Layer>();
	private Layer activeLayer;
	private Layer backgroundLayer;
	/**
	 * These hold layers, not indices, so moving a layer keeps its hidden or locked state.
	 */
	private final Set<Layer> hidden = new HashSet<Layer>();
	private final Set<Layer> locked = new HashSet<Layer>();

	public void addLayer(Layer layer) {
		// Layer does not override equals, so duplicates are judged by identity, and adding the
		// same instance twice is ignored.
		if (!layers.contains(layer))
			layers.add(layer);
	}

	public Layer findLayer(String id) {
		// Linear scan by id; the first match wins.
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
		// The default is whatever sits at index 0, so moving another layer to index 0 changes the
		// default.
		return layers.isEmpty() ? null : layers.get(0);
	}

	public Layer[] getAllLayers() {
		return layers.toArray(new Layer[layers.size()]);
	}

	public Layer getBackgroundLayer() {
		return backgroundLayer;
	}

	public void setBackgroundLayer(Layer layer) {
		backgroundLayer = layer;
	}

	public int indexOf(Layer layer) {
		return layers.indexOf(layer);
	}

	/** Moves the layer at index from to index to, shifting those between. */
	public void moveLayer(int from, int to) {
		// For example, with [A, B, C], moveLayer(0, 2) removes A to leave [B, C], then inserts it
		// at 2 to give [B, C, A]. An index out of range throws IndexOutOfBoundsException.
		layers.add(to, layers.remove(from));
	}

	public boolean isLayerVisible(int index) {
		// The index must lie within the list, or get throws. A layer never hidden counts as
		// visible.
		return !hidden.contains(layers.get(index));
	}

	public void setLayerVisible(int index, boolean visible) {
		if (visible)
			hidden.remove(layers.get(index));
		else
			hidden.add(layers.get(index));
	}

	public boolean isLayerLocked(int index) {
		return locked.contains(layers.get(index));
	}

	/**
	 * Locking twice or unlocking an unlocked layer has no further effect, because the set ignores
	 * repeats.
	 */
	public void setLayerLocked(int index, boolean lock) {
		if (lock)
			locked.add(layers.get(index));
		else
			locked.remove(layers.get(index));
	}
}
