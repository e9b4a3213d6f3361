/*
 * Wraps a DiagramElement2, handing it to the base wrapper and keeping it in a typed field that
 * getElement returns unchanged.
 */
package app.model;

public class ModelObjectWrapper extends ElementWrapperBase implements ModelObjectProperties {

    protected final DiagramElement2 delegate;

    public ModelObjectWrapper(DiagramElement2 delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public DiagramElement2 getElement() {
        return this.delegate;
    }
}
