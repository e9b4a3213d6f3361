/*
 * Diagram shape bound to the analysis diagram node element type.
 */
package app.model;

public class AnalysisDiagramNodeElement extends DiagramElement3 {

	public AnalysisDiagramNodeElement() {
		super(ModelElementTypes.analysisDiagramNode);
	}
}
