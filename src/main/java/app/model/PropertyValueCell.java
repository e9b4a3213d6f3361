/*
 * Read-only property cell whose value comes from one of three sources: an enum property
 * descriptor, a property descriptor or a model element reference. Each public constructor takes
 * the key from its source's name, casts the source's owner to ModelNode2, and tags the cell with
 * its own mode character.
 */
package app.model;

public class PropertyValueCell extends PluginProperty {

    private final EnumPropertyDescriptor attributeSource;

    private final PropertyDescriptor propertySource;

    private final ModelElementReference reference;

    public PropertyValueCell(EnumPropertyDescriptor attributeSource) {
        this(attributeSource.getName(), (ModelNode2) attributeSource.getOwner(), attributeSource, null, null, 'm');
    }

    public PropertyValueCell(PropertyDescriptor propertySource) {
        this(propertySource.getName(), (ModelNode2) propertySource.getOwner(), null, propertySource, null, 'n');
    }

    public PropertyValueCell(ModelElementReference reference) {
        this(reference.getName(), (ModelNode2) reference.getOwner(), null, null, reference, 'e');
    }

    /**
     * Subclasses calling this directly must pass at least one source, because getValue
     * dereferences reference when the other two are null.
     */
    protected PropertyValueCell(String key, ModelNode2 model, EnumPropertyDescriptor attributeSource, PropertyDescriptor propertySource, ModelElementReference reference, char mode) {
        super(key, mode, ModelElement48.create(model));
        this.attributeSource = attributeSource;
        this.propertySource = propertySource;
        this.reference = reference;
    }

    @Override
    public void setValue(Object o) {
        // Every write is refused with UnsupportedOperationException, and the message names the
        // key.
        throw new UnsupportedOperationException(getKey() + " does not support setValue");
    }

    @Override
    public Object getValue() {
        Object result;

        // Sources are checked in a fixed order: attribute, then property, then reference. The raw
        // value goes through ModelValues.toValue either way.
        if (attributeSource != null) {
            result = ModelValues.toValue(attributeSource.getValue());
        }
        else if (propertySource != null) {
            result = ModelValues.toValue(propertySource.getValue());
        }
        else {
            result = ModelValues.toValue(reference.getValue());
        }

        return result;
    }
}
