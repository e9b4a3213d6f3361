package app.model;

/**
 * Wrapper for an access element.  Extends the AbstractGenerator class
 * with the ShapeProvider interface.
 */
public class AccessElementWrapper extends ElementWrapperBase implements ShapeProvider {
	
	/** The implementation object. */
	protected final AccessElement element;

	/**
	 * Constructor.
	 * 
	 * @param element The adoptee. 
	 */
	public AccessElementWrapper(DiagramElement2 element) {
		super(element);
		
		// The same object goes to super; anything not an AccessElement throws ClassCastException
		// here.
		this.element = (AccessElement)element;
	}

	@Override
	public DiagramElement2 getElement() {
		return element;
	}
}
