/*
 * Abstract ShapeBase whose no-argument constructor passes "SEIsoscelesTriangle" to the superclass,
 * while subclasses may pass their own string through the protected constructor. The write and read
 * overrides only delegate to ShapeBase, so reading and writing behave exactly as in the
 * superclass.
 */
package app.model;

import java.io.IOException;

public abstract class IsoscelesTriangleBase extends ShapeBase {

    public IsoscelesTriangleBase() {
        super("SEIsoscelesTriangle");
    }

    protected IsoscelesTriangleBase(String id) {
        super(id);
    }

    @Override
    protected XmlElement writeAttributes(WriteContext context) throws IOException {
        return super.writeAttributes(context);
    }

    @Override
    protected void readFields(XmlElement currentIsoscelesTriangle, ReadContext xmlReader) throws IOException, ParseException {
        super.readFields(currentIsoscelesTriangle, xmlReader);
    }

    @Override
    protected void readAttributes(XmlElement isoscelesTriangle, ReadContext xmlReader, WriteOptions shape) throws IOException, ParseException {
        super.readAttributes(isoscelesTriangle, xmlReader, shape);
    }
}
