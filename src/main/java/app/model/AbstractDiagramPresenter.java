/*
 * Abstract ModelElement35 subclass in which every override (property lookup, reference-property
 * lookup, save-state building, child loading and extra loading) only calls the superclass version.
 * It behaves like ModelElement35 apart from being abstract, and it passes the element type
 * straight to the superclass constructor.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractDiagramPresenter extends ModelElement35 {
    public AbstractDiagramPresenter(ElementType type) {
        super(type);
    }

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
    protected void loadChildren(XmlElement element, ReadContext reader,
            ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, reader, options);
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
    }
}
