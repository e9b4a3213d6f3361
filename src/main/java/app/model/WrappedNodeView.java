/*
 * Adapter that casts the given diagram element to SubActivityElement when built and hands it back
 * from getElement.
 */
package app.model;

public class WrappedNodeView extends ElementBase implements Viewable {

    protected final SubActivityElement element;

    public WrappedNodeView(DiagramElement2 element) {
        super(element);
        this.element = (SubActivityElement) element;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }
}
