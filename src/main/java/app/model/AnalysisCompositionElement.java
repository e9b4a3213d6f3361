package app.model;

/**
 * The composition line of an analysis diagram ("AnalysisComposition").
 */
public class AnalysisCompositionElement extends Connector {

	public AnalysisCompositionElement() {
		super(ModelElementTypes.analysisComposition);
	}
}
