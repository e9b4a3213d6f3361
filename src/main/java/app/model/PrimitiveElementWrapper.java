/*
 * Wraps a diagram element that must be a ClassNode, failing with ClassCastException at
 * construction otherwise.
 */
package app.model;

public class PrimitiveElementWrapper
    extends ElementWrapperBase
    implements MarkerBase {
    protected final ClassNode element;

    public PrimitiveElementWrapper(DiagramElement2 aElement) {
        super(aElement);
        element = (ClassNode)aElement;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }
}
