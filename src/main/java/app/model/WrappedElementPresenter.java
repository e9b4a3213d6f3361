/*
 * Wraps a diagram element that must also be a ClassNode, failing with ClassCastException
 * otherwise, and returns it from getElement.
 */
package app.model;

public class WrappedElementPresenter extends ElementBase implements ModelProvider {

    protected final ClassNode model;

    public WrappedElementPresenter(DiagramElement2 element) {
        super(element);
        model = (ClassNode) element;
    }

    @Override
    public DiagramElement2 getElement() {
        return model;
    }
}
