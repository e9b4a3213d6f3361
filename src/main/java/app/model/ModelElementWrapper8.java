package app.model;

/**
 * An API element for manipulating diagram elements that include labels.
 * 
 */
public class ModelElementWrapper8 extends ItemWrapper
	implements ElementProvider {
	
	/**
	 * Model reference.
	 */
	protected final DiagramBase2 element;
	
	/**
	 * Constructor
	 */
	public ModelElementWrapper8(DiagramElement4 element) {
		super();
		// Kept as the narrowed type so label calls need no cast; any other DiagramElement4 throws
		// ClassCastException.
		this.element = (DiagramBase2) element;
	}
	
	/**
	 * Gets the diagram element facet of this object.
	 * 
	 * @return The diagram element facet of this object.
	 */
	@Override
	public DiagramElement4 getDelegate() {
		return element;
	}
	
	/**
	 * Sets the label.
	 * 
	 * @param label the label.
	 */
	public void setLabel(String label) {
		// Checked before writing, so the label is unchanged if checkModifiable throws.
		checkWritable();
		element.setLabel(label);
	}
	
	/**
	 * Gets the label.
	 * 
	 * @return The label.
	 */
	public String getLabel() {
		return element.getLabel();
	}
		
}
