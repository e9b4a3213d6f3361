/*
 * Defines a Connector whose element type defaults to "Refine" and whose type name is
 * "ClassDiagram". The attribute and field read and write overrides only pass through to Connector.
 */
package app.model;

import java.io.IOException;

public class ClassDiagramRefine extends Connector {
    public ClassDiagramRefine() {
        super("Refine");
    }

    /**
     * Lets a subclass give another element type while keeping the "ClassDiagram" type name.
     */
    protected ClassDiagramRefine(String elementType) {
        super(elementType);
    }

    @Override
    public String getTypeName() {
        return "ClassDiagram";
    }

    @Override
    protected XmlElement writeAttributes(WriteContext ctx) throws IOException {
        return super.writeAttributes(ctx);
    }

    @Override
    protected void readAttributes(XmlElement source, ReadContext ctx, WriteOptions options) throws IOException, ParseException {
        super.readAttributes(source, ctx, options);
    }

    @Override
    protected void readFields(XmlElement source, ReadContext ctx) throws IOException, ParseException {
        super.readFields(source, ctx);
    }
}
