package app.model;

import java.io.IOException;

/**
 * A sequence message flow connector placed on business process diagrams.
 */
public class BPSeqMsgFlowElement extends Connector {
    public BPSeqMsgFlowElement() {
        // "BPSeqMsgFlow" is the type name handed to Connector.
        super("BPSeqMsgFlow");
    }

    protected BPSeqMsgFlowElement(final String s) {
        super(s);
    }

    @Override
    public String getDiagramName() {
        return "BusinessProcessDiagram";
    }

    /**
     * These overrides only delegate, so writing and reading behave exactly as in Connector.
     */
    @Override
    protected XmlElement createFlow(final WriteContext context) throws IOException {
        return super.createFlow(context);
    }

    @Override
    protected void populate(final XmlElement element, final ReadContext context) throws IOException, ParseException {
        super.populate(element, context);
    }

    @Override
    protected void populateWithContext(final XmlElement element, final ReadContext context, final Rectangle2 bounds) throws IOException, ParseException {
        super.populateWithContext(element, context, bounds);
    }
}
