/*
 * Connector registered under the element name BPSeqMsgFlow that reports BusinessProcessDiagram as
 * its type name. Its read and write overrides pass straight to Connector.
 */
package app.model;

import java.io.IOException;

public class BPSeqMsgFlowElement extends Connector {
    public BPSeqMsgFlowElement() {
        super("BPSeqMsgFlow");
    }

    /**
     * Lets a subclass pass its own element name to Connector instead of BPSeqMsgFlow.
     */
    protected BPSeqMsgFlowElement(final String s) {
        super(s);
    }

    /**
     * Returns the diagram type string, not the element name given to the constructor.
     */
    @Override
    public String getTypeName() {
        return "BusinessProcessDiagram";
    }

    /**
     * Each of the three serialization overrides delegates to Connector without adding or changing
     * anything.
     */
    @Override
    protected XmlElement writeAttributes(final WriteContext context) throws IOException {
        return super.writeAttributes(context);
    }

    @Override
    protected void readFields(final XmlElement element, final ReadContext context) throws IOException, ParseException {
        super.readFields(element, context);
    }

    @Override
    protected void readAttributes(final XmlElement element, final ReadContext context, final WriteOptions bounds) throws IOException, ParseException {
        super.readAttributes(element, context, bounds);
    }
}
