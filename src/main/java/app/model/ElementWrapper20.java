/*
 * Wraps a diagram element that must be a BPSequenceFlowElement, keeping the cast reference so
 * getElement returns it.
 */
package app.model;

public class ElementWrapper20 extends DiagramElementWrapper implements DiagramElementProvider {
	protected final BPSequenceFlowElement element;

	public ElementWrapper20(DiagramElement2 element) {
		super(element);
		this.element=(BPSequenceFlowElement)element;
	}
	@Override
	public DiagramElement2 getElement() { return element; }
}
