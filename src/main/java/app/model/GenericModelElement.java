package app.model;

import java.io.IOException;

/**
 * Model element whose type is given at construction. Every override hands the call unchanged to
 * ModelElement.
 */
public class GenericModelElement extends ModelElement {
    public GenericModelElement(ElementType elementType) {
        super(elementType);
    }

    @Override
    public PropertyDescriptor findProperty(String name) {
        return super.findProperty(name);
    }

    @Override
    public ChangeListener2 findListener(String name) {
        return super.findListener(name);
    }

    @Override
    protected XmlElement createXml(WriteContext context) throws IOException {
        return super.createXml(context);
    }

    @Override
    protected void readXml(XmlElement element, ReadContext context, ReadOptions options)
            throws IOException, ParseException {
        // Attributes and children are read entirely by the superclass.
        super.readXml(element, context, options);
    }

    @Override
    protected void readChildren(XmlElement element, ReadContext context,
                                ReadOptions options) throws IOException, ParseException {
        super.readChildren(element, context, options);
    }
}
