package app.model;

import java.io.IOException;

public abstract class AnalysisGroupNode extends GroupNodeBase {
    /**
     * The default node name is "AnalysisModelGroupNode"; subclasses pass their own name through
     * the protected constructor.
     */
    public AnalysisGroupNode() {
        super("AnalysisModelGroupNode");
    }

    protected AnalysisGroupNode(final String nodeName) {
        super(nodeName);
    }

    @Override
    public String getDiagramName() {
        return "AnalysisDiagram";
    }

    /**
     * This and the two init overrides only delegate to the superclass and add nothing.
     */
    @Override
    protected XmlElement createNode(final WriteContext context) throws IOException {
        return super.createNode(context);
    }

    @Override
    protected void initNode(final XmlElement nodeData, final ReadContext context) throws IOException, ParseException {
        super.initNode(nodeData, context);
    }

    @Override
    protected void initNodeWithContext(final XmlElement nodeData, final ReadContext context, final WriteOptions options) throws IOException, ParseException {
        super.initNodeWithContext(nodeData, context, options);
    }
}
