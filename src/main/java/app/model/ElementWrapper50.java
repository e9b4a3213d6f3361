/*
 * Wraps a diagram element already known to be a NonCollapsibleElement and exposes it through
 * ElementProvider.
 */
package app.model;

public class ElementWrapper50 extends ElementWrapperBase implements ElementProvider {
    protected final NonCollapsibleElement element;

    public ElementWrapper50(DiagramElement2 diagramElement) {
        super(diagramElement);
        // Any other element type throws ClassCastException here.
        this.element = (NonCollapsibleElement) diagramElement;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }
}
