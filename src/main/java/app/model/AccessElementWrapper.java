package app.model;

/**
 * Wrapper for an access element.  Extends the AbstractGenerator class
 * with the ShapeProvider interface.
 */
public class AccessElementWrapper extends AbstractGenerator implements ShapeProvider {
	
	/** The implementation object. */
	protected final AccessElement element;

	/**
	 * Constructor.
	 * 
	 * @param element The adoptee. 
	 */
	public AccessElementWrapper(DiagramShape element) {
		super(element);
		
		// The same object goes to super; anything not an AccessElement throws ClassCastException
		// here.
		this.element = (AccessElement)element;
	}

	@Override
	public DiagramShape getElement() {
		return element;
	}
}
