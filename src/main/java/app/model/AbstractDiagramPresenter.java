package app.model;

import java.io.IOException;

/**
 * Every override here only calls super, so reading, writing and property lookup behave exactly as
 * in ModelElement31.
 */
public abstract class AbstractDiagramPresenter extends ModelElement35 {
    public AbstractDiagramPresenter(ElementType type) {
        super(type);
    }

    @Override
    public PropertyDescriptor getPropertyDescriptor(String name) {
        return super.getPropertyDescriptor(name);
    }

    @Override
    public ChangeListener2 getPropertyListener(String name) {
        return super.getPropertyListener(name);
    }

    @Override
    protected XmlElement writeProperties(WriteContext context) throws IOException {
        return super.writeProperties(context);
    }

    @Override
    protected void readProperties(XmlElement element, XmlReader reader,
            ReadOptions options) throws IOException, ParseException {
        super.readProperties(element, reader, options);
    }

    @Override
    protected void readOptionalProperties(XmlElement element, XmlReader reader,
            ReadOptions options) throws IOException, ParseException {
        super.readOptionalProperties(element, reader, options);
    }
}
