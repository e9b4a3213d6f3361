/*
 * Analysis diagram element that fixes its style id and type name; its XML attribute writing and
 * its field and attribute reading only pass straight through to DiagramElement3.
 */
package app.model;

import java.io.IOException;

public class AnalysisFrameDiagram
        extends DiagramElement3 {
    public AnalysisFrameDiagram() {
        // The default style id AnalysisSubDiagram differs from the AnalysisDiagram type name
        // returned below.
        super("AnalysisSubDiagram");
    }

    /**
     * Lets subclasses pick another style id.
     */
    protected AnalysisFrameDiagram(String styleId) {
        super(styleId);
    }

    @Override
    public String getTypeName() {
        return "AnalysisDiagram";
    }

    @Override
    protected XmlElement writeAttributes(final WriteContext binderContext)
            throws IOException {
        return super.writeAttributes(binderContext);
    }

    @Override
    protected void readFields(XmlElement ve, ReadContext xr)
            throws IOException, ParseException {
        super.readFields(ve, xr);
    }

    @Override
    protected void readAttributes(XmlElement ve, ReadContext xr, WriteOptions box)
            throws IOException, ParseException {
        super.readAttributes(ve, xr, box);
    }
}
