/*
 * Wraps a DiagramElement2 that must be a FactTypeElement, keeping the cast reference that
 * getElement returns.
 */
package app.model;

public class ElementWrapper3 extends ElementWrapperBase implements ElementAccess {

    protected final FactTypeElement element;

    public ElementWrapper3(DiagramElement2 element) {
        super(element);
        this.element = (FactTypeElement) element;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }
}
