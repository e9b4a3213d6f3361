package app.model;

import java.io.IOException;

/**
 * Function shape with the id "EPCFunction". The write and read overrides only call super, so its
 * XML matches FunctionBase.
 */
public class EpcFunctionBase extends FunctionBase {

    public EpcFunctionBase() {
        super("EPCFunction");
    }

    protected EpcFunctionBase(String id) {
        super(id);
    }


    /**
     * Stays "EPCDiagram" even when a subclass passes another id.
     */
    @Override
    public String getDiagramName() {
        return "EPCDiagram";
    }


    @Override
    protected XmlElement createShape(WriteContext context) throws IOException {
        XmlElement currentFunction = super.createShape(context);
        return currentFunction;
    }

    @Override
    protected void readFields(XmlElement currentFunction, XmlReader xmlReader) throws IOException, ParseException {
        super.readFields(currentFunction, xmlReader);
    }

    @Override
    protected void readAttributes(XmlElement function, XmlReader xmlReader, Rectangle2 shape) throws IOException, ParseException {
        super.readAttributes(function, xmlReader, shape);
    }
}
