package app.model;

/**
 * The relationship line of an analysis diagram ("AnalysisRelationship").
 */
public class AnalysisRelationshipElement extends Connector {

	public AnalysisRelationshipElement() {
		super(ModelElementTypes.analysisRelationship);
	}
}
