/*
 * Concrete DiagramElement3 with no added state; its read and write overrides only call the base
 * class.
 */
package app.model;

import java.io.IOException;

public class ExecutionOccurrenceElement extends DiagramElement3 {

    /**
     * The default constructor fixes the element type name to ExecutionOccurrence, while the
     * protected one lets subclasses pass another.
     */
    public ExecutionOccurrenceElement() {
        super("ExecutionOccurrence");
    }

    protected ExecutionOccurrenceElement(String string) {
        super(string);
    }

    @Override
    protected XmlElement writeAttributes(WriteContext writeContext) throws IOException {
        return super.writeAttributes(writeContext);
    }

    @Override
    protected void readFields(XmlElement element, ReadContext xmlReader) throws IOException, ParseException {
        super.readFields(element, xmlReader);
    }

    @Override
    protected void readAttributes(XmlElement element, ReadContext xmlReader, WriteOptions writeOptions) throws IOException, ParseException {
        super.readAttributes(element, xmlReader, writeOptions);
    }
}
