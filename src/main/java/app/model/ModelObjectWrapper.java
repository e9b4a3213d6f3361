package app.model;

public class ModelObjectWrapper extends ModelObjectWrapperBase implements ModelObjectProperties {

    protected final WrappedModelObject delegate;

    /**
     * Throws ClassCastException unless the element is a WrappedModelObject.
     */
    public ModelObjectWrapper(DiagramElement delegate) {
        super(delegate);
        this.delegate = (WrappedModelObject) delegate;
    }

    @Override
    public DiagramElement getObject() {
        return this.delegate;
    }
}
