package app.model;

/**
 * Holds a diagram element and a data node for its owner.
 *
 */
class ProviderSlots {

	/**
	 * Both slots start null and are independent. Setting one never clears the other, and storing
	 * null clears a slot.
	 */
	private DiagramElement4 primaryModel;
	private DataNode secondaryModel;

	/** Owner of this holder. */
	final ModelProvider owner;

	/** Constructor. */
	ProviderSlots(ModelProvider owner) {
		this.owner = owner;
	}

	/** The stored diagram element, or null if none is set. */
	public DiagramElement4 getPrimaryModel() {
		return primaryModel;
	}

	/** The stored data node, or null if none is set. */
	public DataNode getSecondaryModel() {
		return secondaryModel;
	}

	/** Stores the diagram element. */
	public void setPrimaryModel(DiagramElement4 model) {
		primaryModel = model;
	}

	/** Stores the data node. */
	public void setSecondaryModel(DataNode model) {
		secondaryModel = model;
	}
}
