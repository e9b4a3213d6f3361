/*
 * Diagram element built under the base name "BMMStrategy" by default, or a subclass-supplied name,
 * while reporting "BusinessMotivationModelDiagram" as its type name; its attribute and field read
 * and write overrides only delegate to the superclass.
 */
package app.model;

import java.io.IOException;

public abstract class BmmStrategyDiagram extends DiagramElement3 {

    public BmmStrategyDiagram() {
        super("BMMStrategy");
    }

    protected BmmStrategyDiagram(String baseName) {
        super(baseName);
    }

    /**
     * The reported type name differs from the base name passed to the superclass constructor.
     */
    @Override
    public String getTypeName() {
        return "BusinessMotivationModelDiagram";
    }

    @Override
    protected XmlElement writeAttributes(WriteContext writer) throws IOException {
        return super.writeAttributes(writer);
    }

    @Override
    protected void readFields(XmlElement xml, ReadContext reader) throws IOException, ParseException {
        super.readFields(xml, reader);
    }

    @Override
    protected void readAttributes(XmlElement xml, ReadContext reader, WriteOptions options) throws IOException, ParseException {
        super.readAttributes(xml, reader, options);
    }

}
