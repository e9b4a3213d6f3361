package app.model;

import java.io.IOException;

/**
 * Sub-diagram panel that reports AnalysisDiagram as its type.
 */
public class AnalysisFrameDiagram
        extends SubDiagramPanel {
    public AnalysisFrameDiagram() {
        // The style id AnalysisSubDiagram differs from the type name returned below.
        super("AnalysisSubDiagram");
    }

    protected AnalysisFrameDiagram(String styleId) {
        super(styleId);
    }

    @Override
    public String getDiagramType() {
        return "AnalysisDiagram";
    }

    /**
     * These overrides only delegate to SubDiagramPanel and add no behavior.
     */
    @Override
    protected XmlElement createShape(final WriteContext binderContext)
            throws IOException {
        return super.createShape(binderContext);
    }

    @Override
    protected void layoutShape(XmlElement ve, XmlReader xr)
            throws IOException, ParseException {
        super.layoutShape(ve, xr);
    }

    @Override
    protected void layoutShapeWith(XmlElement ve, XmlReader xr, Rectangle2 box)
            throws IOException, ParseException {
        super.layoutShapeWith(ve, xr, box);
    }
}
