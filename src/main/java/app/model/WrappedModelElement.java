/*
 * Wraps a DiagramElement2, passing it to ElementBase and keeping it in a field so getElement can
 * satisfy ElementProvider.
 */
package app.model;

public class WrappedModelElement extends ElementBase implements ElementProvider {
    protected final DiagramElement2 element;

    public WrappedModelElement(final DiagramElement2 element) {
        super(element);
        this.element = element;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }
}
