/*
 * A diagram element type that reports the type name ArchiMateDiagram. The no-argument constructor
 * uses the tag ArchiMateValue, and subclasses can pass their own tag. The write and read overrides
 * add no behaviour and pass straight through to DiagramElement3.
 */
package app.model;

import java.io.IOException;

public class ArchiMateDiagramType extends DiagramElement3 {

    public ArchiMateDiagramType() {
        this("ArchiMateValue");
    }

    protected ArchiMateDiagramType(String tag) {
        super(tag);
    }

    @Override
    public String getTypeName() {
        return "ArchiMateDiagram";
    }

    @Override
    protected XmlElement writeAttributes(WriteContext context) throws IOException {
        return super.writeAttributes(context);
    }

    @Override
    protected void readFields(XmlElement element, ReadContext context) throws IOException, ParseException {
        super.readFields(element, context);
    }

    @Override
    protected void readAttributes(XmlElement element, ReadContext context, WriteOptions options) throws IOException, ParseException {
        super.readAttributes(element, context, options);
    }

}
