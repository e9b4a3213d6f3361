/*
 * Connector whose element type is ModelElementTypes.analysisReference.
 */
package app.model;

public class AnalysisReferenceElement extends Connector {

	public AnalysisReferenceElement() {
		super(ModelElementTypes.analysisReference);
	}
}
