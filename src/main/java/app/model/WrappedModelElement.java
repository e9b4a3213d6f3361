package app.model;

public class WrappedModelElement extends ElementBase implements ElementProvider {
    protected final StereotypeElement element;

    public WrappedModelElement(final Element2 element) {
        super(element);
        // Construction throws ClassCastException when element is not a StereotypeElement.
        this.element = (StereotypeElement) element;
    }

    @Override
    public Element2 getElement() {
        return element;
    }
}
