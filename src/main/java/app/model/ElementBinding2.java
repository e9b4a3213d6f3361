package app.model;

/**
* Binding that remembers an element and its name at bind time...
*/
public class ElementBinding2 extends BaseBinding {
	/**
	 * The element that the bindings are to occur with.
	 */
	private DiagramElement3 element;

	/**
	 * The name of the element at the time of binding.
	 */
	private String name;

	/**
	 * Construction supplies the element to be bound in this 
	 *  instance...
	 */
	public ElementBinding2(DiagramElement3 element) {
		// A subclass override of bind runs here, before that subclass's fields are initialized.
		this.bind(element);
	}

	/**
	 * This is where the binding of the element occurs...
	 */
	protected void bind(DiagramElement3 element) {
		this.setElement(element);

		// The element must not be null, since its name is read at once.
		this.setName(element.getName());
	}

	/**
	 * Capture the element associated with this binding...
	 */
	protected void setElement(DiagramElement3 element) {
		this.element = element;
	}

	/**
	 * Returns the element associated with this binding...
	 */
	public DiagramElement3 getElement() {
		return this.element;
	}

	/**
	 * Keeps track of the associated source name...
	 */
	protected void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the original associated element name...
	 */
	protected String getName() {
		return this.name;
	}

	/**
	 * Rebinds the element and restores the name that was set at 
	 *  the time of the previous bind...
	 */
	@Override
	public void restoreName() {
		// Requires a bound element; after clear() it is null.
		DiagramElement3 current = this.getElement();

		String previous = this.getName();

		// Rebinding records the current name before the old one is set back. For example, bound as
		// A and renamed B, restoring names the element A and stores B.
		this.bind(current);

		current.setName(previous);
	}

	/**
	 * Flush any references...
	 */
	@Override
	public void clear() {
		this.setElement(null);

		this.setName((String)null);
	}
}
