package app.model;

/**
 * This is an implementation of a value object.
 * 
 */
public class ValueWrapper extends ModelElement48 implements ValueAccessor
{
    /**
     * Creates a new ValueWrapper instance.
     */
    public ValueWrapper(ModelNode2 element)
    {
        // Throws ClassCastException unless the node is a ValueElement.
        this.element = (ValueElement) element;
    }

    /**
     * Gets the model element which is adapted by this object.
     */
    @Override
    public ModelNode2 getModel2()
    {
        return this.element;
    }

    /**
     * Sets the value.
     */
    public void setValue(String value)
    {
        // The modifiability check runs before the element is changed.
        checkModifiable();
        element.setValue(value);
    }

    /**
     * Gets the value.
     */
    public String getValue()
    {
        return element.getValue();
    }

    /** The actual implementation of this object. */
    protected final ValueElement element;
}
