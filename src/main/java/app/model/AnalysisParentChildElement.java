/*
 * Connector whose element type is ModelElementTypes.analysisParentChild.
 */
package app.model;

public class AnalysisParentChildElement extends Connector {

	public AnalysisParentChildElement() {
		super(ModelElementTypes.analysisParentChild);
	}
}
