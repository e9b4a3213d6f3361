/*
 * Diagram base class that passes the kind string "BMMMission" to its superclass by default, while
 * getTypeName reports "BusinessMotivationModelDiagram".
 */
package app.model;

import java.io.IOException;

public abstract class BmmMissionDiagramBase extends DiagramElement3 {

    public BmmMissionDiagramBase() {
        super("BMMMission");
    }

    /**
     * Lets subclasses pass a different kind string.
     */
    protected BmmMissionDiagramBase(String value) {
        super(value);
    }

    @Override
    public String getTypeName() {
        return "BusinessMotivationModelDiagram";
    }

    /**
     * The read and write overrides only delegate to the superclass and add no fields of their own.
     */
    @Override
    protected XmlElement writeAttributes(WriteContext writeContext) throws IOException {
        return super.writeAttributes(writeContext);
    }

    @Override
    protected void readFields(XmlElement xmlElement, ReadContext readContext) throws IOException, ParseException {
        super.readFields(xmlElement, readContext);
    }

    @Override
    protected void readAttributes(XmlElement xmlElement, ReadContext readContext, WriteOptions writeOptions) throws IOException, ParseException {
        super.readAttributes(xmlElement, readContext, writeOptions);
    }
}
