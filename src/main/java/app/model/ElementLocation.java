package app.model;

/**
 * A data record for the name, kind and label of an element available
 * somewhere in the model.
 *
 */
public class ElementLocation implements NamedElementInfo {
	/** a handle to the WriteOptions containing the element */
	private final WriteOptions owner;
	
	/** The identifier of the associated element */
	private final String name;
	
	/** The data name for the associated element item */
	private final String kind;

	/** This is the data label for the associated element */
	private final String label;

	/**
	 * Gets the WriteOptions this element is associated with
	 * @return WriteOptions.
	 */
	public WriteOptions getOwner() {
		return owner;
	}
	
	/**
	 * Constructs an ElementLocation relating the specified WriteOptions,
	 * name, data name and data label.
	 * 
	 * @param owner the WriteOptions that contains the element
	 * @param name the identifier of the element within the WriteOptions
	 * @param kind the data name of the element
	 * @param label the data "label" (e.g. name) for the element
	 */
	public ElementLocation(WriteOptions owner, String name, String kind,
			String label) {
		// No argument is checked; a null owner fails only when getElement is called.
		this.owner = owner;
		this.name = name;
		this.kind = kind;
		this.label = label;
	}

	/**
	 * Looks up the element referred to by this structure in the owner.
	 */
	public DiagramElement2 getElement() {
		// The name is looked up on every call, so the result follows the owner's current contents,
		// not its state at construction.
		// Only diagrams (DiagramElement4) are WriteOptions in this tree.
		return ((DiagramElement4) owner).findById(name);
	}
	
	/**
	 * Gets the name at this location.
	 * @return String name.
	 */
	public String getName() {
		return this.name;
	}
	
	/**
	 * Gets the data name of the element at this location.
	 * @return String data name.
	 */
	public String getKind() {
		return this.kind;
	}

	/**
	 * Gets the user-level label data for the element at this location
	 * @return String label
	 */
	public String getLabel() {
		return this.label;
	}

	/** The label: a location has no alias of its own. */
	public String getAlias() {
		return this.label;
	}

	public DiagramElement2 asDiagramElement() {
		return getElement();
	}
}
