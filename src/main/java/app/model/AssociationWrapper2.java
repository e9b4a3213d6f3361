/*
 * Wrapper that exposes a diagram element through AssociationAccessor, holding it as a
 * LoopNodeElement.
 */
package app.model;

public class AssociationWrapper2
        extends ElementWrapperBase
        implements AssociationAccessor {

    /**
     * The referenced element.
     */
    protected final LoopNodeElement element;

    public AssociationWrapper2(
            DiagramElement2 element) {

        super(element);

        // Throws ClassCastException unless the element is a LoopNodeElement.
        this.element = (LoopNodeElement) element;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }
}
