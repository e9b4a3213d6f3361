package app.model;

public class WrappedNodeView extends ElementBase implements Viewable {

    protected final SubActivityElement element;

    public WrappedNodeView(DiagramElement element) {
        super(element);
        // Throws ClassCastException unless element is a SubActivityElement.
        this.element = (SubActivityElement) element;
    }

    @Override
    public DiagramElement getElement() {
        return element;
    }
}
