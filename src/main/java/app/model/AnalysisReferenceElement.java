package app.model;

public class AnalysisReferenceElement extends DiagramElement3 {

	public AnalysisReferenceElement() {
		super(ModelElementTypes.analysisReference);
	}
}
