package app.model;

public class ModelObjectWrapper extends ModelObjectWrapperBase implements ModelObjectProperties {

    protected final WrappedModelObject delegate;

    /**
     * Throws ClassCastException unless the element is a WrappedModelObject.
     */
    public ModelObjectWrapper(DiagramElement2 delegate) {
        super(delegate);
        this.delegate = (WrappedModelObject) delegate;
    }

    @Override
    public DiagramElement2 getObject() {
        return this.delegate;
    }
}
