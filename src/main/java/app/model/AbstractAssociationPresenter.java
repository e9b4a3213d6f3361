/*
 * Abstract connector whose default constructor uses the type "AssociationClass" and whose type
 * name is always "ClassDiagram". Its write and read overrides only call the Connector versions, so
 * serialization is unchanged.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractAssociationPresenter extends Connector {
    public AbstractAssociationPresenter() {
        super("AssociationClass");
    }

    /**
     * Lets subclasses choose their own type string while keeping the class-diagram type name.
     */
    protected AbstractAssociationPresenter(String type) {
        super(type);
    }

    @Override
    public String getTypeName() {
        return "ClassDiagram";
    }

    @Override
    protected XmlElement writeAttributes(WriteContext context) throws IOException {
        return super.writeAttributes(context);
    }

    @Override
    protected void readFields(XmlElement element, ReadContext reader) throws IOException, ParseException {
        super.readFields(element, reader);
    }

    @Override
    protected void readAttributes(XmlElement element, ReadContext reader,
            WriteOptions options) throws IOException, ParseException {
        super.readAttributes(element, reader, options);
    }
}
