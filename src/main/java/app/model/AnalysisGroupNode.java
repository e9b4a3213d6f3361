/*
 * Base for analysis diagram nodes. The no-argument constructor names the node
 * "AnalysisModelGroupNode", and subclasses can pass their own name through the protected
 * constructor. getTypeName reports "AnalysisDiagram". The write, field-read and attribute-read
 * overrides only delegate to DiagramElement3, so persistence comes entirely from the superclass.
 */
package app.model;

import java.io.IOException;

public abstract class AnalysisGroupNode extends DiagramElement3 {
    public AnalysisGroupNode() {
        super("AnalysisModelGroupNode");
    }

    protected AnalysisGroupNode(final String nodeName) {
        super(nodeName);
    }

    @Override
    public String getTypeName() {
        return "AnalysisDiagram";
    }

    @Override
    protected XmlElement writeAttributes(final WriteContext context) throws IOException {
        return super.writeAttributes(context);
    }

    @Override
    protected void readFields(final XmlElement nodeData, final ReadContext context) throws IOException, ParseException {
        super.readFields(nodeData, context);
    }

    @Override
    protected void readAttributes(final XmlElement nodeData, final ReadContext context, final WriteOptions options) throws IOException, ParseException {
        super.readAttributes(nodeData, context, options);
    }
}
