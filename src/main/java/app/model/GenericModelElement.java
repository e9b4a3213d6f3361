/*
 * A ModelElement whose kind comes from the ElementType supplied at construction. Every override
 * just calls the superclass, so property lookup, saving and loading behave exactly as they do in
 * ModelElement.
 */
package app.model;

import java.io.IOException;

public class GenericModelElement extends ModelElement {
    public GenericModelElement(ElementType elementType) {
        super(elementType);
    }

    /**
     * Lookups by name go to ModelElement unchanged, with the name passed through as given.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        return super.getProperty(name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        return super.getReferenceProperty(name);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        return super.buildSaveStateInner(context);
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
            throws IOException, ParseException {
        super.loadChildren(element, context, options);
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context,
                                ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
    }
}
