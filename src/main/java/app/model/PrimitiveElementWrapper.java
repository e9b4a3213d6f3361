package app.model;

public class PrimitiveElementWrapper
    extends DiagramElementBase
    implements ElementView {
    protected final PrimitiveElement element;

    public PrimitiveElementWrapper(DiagramElement2 aElement) {
        super(aElement);
        // The cast throws ClassCastException at construction unless the element is a
        // PrimitiveElement.
        element = (PrimitiveElement)aElement;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }
}
