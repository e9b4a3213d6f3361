/*
 * Base for a DiagramElement3 element. The no-argument constructor passes "EPCFunction" to the
 * superclass, and subclasses can pass their own string through the protected constructor. The
 * write and read overrides add nothing and delegate straight to DiagramElement3.
 */
package app.model;

import java.io.IOException;

public class EpcFunctionBase extends DiagramElement3 {

    public EpcFunctionBase() {
        super("EPCFunction");
    }

    protected EpcFunctionBase(String id) {
        super(id);
    }


    /**
     * Returns "EPCDiagram", a different string from the one the default constructor passes.
     */
    @Override
    public String getTypeName() {
        return "EPCDiagram";
    }


    @Override
    protected XmlElement writeAttributes(WriteContext context) throws IOException {
        return super.writeAttributes(context);
    }

    @Override
    protected void readFields(XmlElement currentFunction, ReadContext xmlReader) throws IOException, ParseException {
        super.readFields(currentFunction, xmlReader);
    }

    @Override
    protected void readAttributes(XmlElement function, ReadContext xmlReader, WriteOptions shape) throws IOException, ParseException {
        super.readAttributes(function, xmlReader, shape);
    }
}
