/*
 * Abstract DiagramElement3 subclass built from a name. Its three XML read and write overrides only
 * call the superclass versions, so it serializes exactly like the base class until a subclass
 * overrides them.
 */
package app.model;

import java.io.IOException;

public abstract class PassthroughHandler extends DiagramElement3 {
    public PassthroughHandler(String name) {
        super(name);
    }

    @Override
    protected XmlElement writeAttributes(WriteContext context) throws IOException {
        return super.writeAttributes(context);
    }

    @Override
    protected void readFields(XmlElement xml, ReadContext context) throws IOException, ParseException {
        super.readFields(xml, context);
    }

    @Override
    protected void readAttributes(XmlElement xml, ReadContext context, WriteOptions options) throws IOException, ParseException {
        super.readAttributes(xml, context, options);
    }
}
