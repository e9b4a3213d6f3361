package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of a diagram: a set of elements shown or hidden together.
 */
public class Layer implements OrderEntry {

	private final String id;
	private String name;
	private LayerList owner;
	private final List<DiagramElement2> members = new ArrayList<DiagramElement2>();

	public Layer(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** Layers are matched by name when merged, so the name is the key they are ordered by. */
	public String getKey() {
		return name;
	}

	/** The layer list the layer belongs to. */
	public LayerList getOwner() {
		return owner;
	}

	public void setOwner(LayerList owner) {
		this.owner = owner;
	}

	/** The diagram the layer is drawn for; null, as nothing in this code base links a layer to one. */
	public DiagramElement4 getDiagram() {
		return null;
	}

	/**
	 * Puts the element on this layer. With notify false, as while loading, the element's layer
	 * is only set when it has none yet.
	 */
	public void addMember(DiagramElement2 element, boolean notify) {
		if (!members.contains(element))
			members.add(element);
		if (notify || element.getLayer() == null)
			element.setLayer(this);
	}
}
