/*
 * Wrapper that casts its element to ArchiMateCommunicationPathBoxElement at construction and
 * returns that same object from getElement.
 */
package app.model;

public class DelegateWrapper extends ElementWrapperBase implements CommunicationPathBox {
	protected final ArchiMateCommunicationPathBoxElement delegate;
	
	public DelegateWrapper(DiagramElement2 element) {
		super(element);
		delegate = (ArchiMateCommunicationPathBoxElement) element;
	}
	
	@Override
	public DiagramElement2 getElement() {
		return delegate;
	}
}
