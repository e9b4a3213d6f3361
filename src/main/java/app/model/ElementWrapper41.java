/*
 * Wraps a diagram element that must be a DFProcessElement and keeps a typed reference to it, which
 * getElement returns.
 */
package app.model;

public class ElementWrapper41 extends ElementWrapperBase implements MarkerBase {
    protected final DFProcessElement element;

    public ElementWrapper41(DiagramElement2 diagramElement) {
        super(diagramElement);
        this.element = (DFProcessElement) diagramElement;
    }

    @Override
    public DiagramElement2 getElement() {
        return this.element;
    }
}
