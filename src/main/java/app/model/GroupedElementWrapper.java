package app.model;

/**
 * Wraps a BMMBusinessRuleElement and exposes the number of elements
 * it displays.
 *
 */
public class GroupedElementWrapper extends ElementWrapperBase implements Countable {

	/** The wrapped element */
	protected final BMMBusinessRuleElement element;

	/**
	 * Create a wrapper for the given DiagramElement2 that will expose
	 * a function to set and read the number of elements in the group.
	 * @param parent element to wrap; must be a BMMBusinessRuleElement.
	 */
	public GroupedElementWrapper(DiagramElement2 parent) {
		super(parent);
		// The cast throws ClassCastException for anything but a BMMBusinessRuleElement, so a
		// wrapper never holds another type.
		this.element = (BMMBusinessRuleElement)parent;
	}

	/**
	 * Gets the element in the drawing area that is being represented
	 * @return DiagramElement2.
	 */
	@Override
	public DiagramElement2 getElement() {
		return this.element;
	}

	/**
	 * Sets the number of elements to reflect on the display
	 * @param count integer number of elements.
	 */
	public void setNumber(int count) {
		// checkModifiable runs while the element still holds the old count; the element's own
		// setter fires the change. setNumber is the setter paired with getCount.
		checkModifiable();
		this.element.setShowOption(count);
	}

	/**
	 * Gets the number of elements to display
	 * @return number of elements visible
	 */
	public int getCount() {
		return this.element.getShowOption();
	}
}
