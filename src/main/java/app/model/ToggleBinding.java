package app.model;

/**
 * A toggle property that is applied directly to a model element.
 */
public class ToggleBinding
    extends ElementAdapter
{
    /**
     * The model element that the property will be applied to.
     */
    private final ModelNode2 element;

    /**
     * Constructor for the new property.
     */
    public ToggleBinding(EditRecord scope, ModelNode2 entry) {
        super(scope);
        element = entry;
    }

    /**
     * Applies the boolean given by the flag as a property on the element.
     */
    @Override
    protected void applyFlag(boolean flag) {
       // The descriptor's name is the flag key, so the flag is set on whichever property the
       // descriptor names.
       element.setBooleanProperty(getDescriptor().getName(), flag);
    }

}
