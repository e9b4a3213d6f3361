package app.model;

/** Wraps a use case element. */
public class ElementProperty extends ElementBase implements ElementOptions {
    protected final UseCaseElement element;

    public ElementProperty(final DiagramElement2 element) {
        super(element);
        // The cast throws ClassCastException unless the element passed in is a UseCaseElement.
        this.element = (UseCaseElement) element;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }

    @Override
    public void setAutoBetween(final boolean autoBetween) {
        // Each setter checks that the diagram is modifiable before writing; the element's own
        // setter fires the property change.
        checkModifiable();
        element.setAutoBetween(autoBetween);
    }

    @Override
    public boolean isAutoBetween() {
        return element.isAutoBetween();
    }

    @Override
    public void setStatusDisplay(final int statusDisplay) {
        checkModifiable();
        element.setStatusDisplay(statusDisplay);
    }

    @Override
    public int getStatusDisplay() {
        return element.getStatusDisplay();
    }
}
