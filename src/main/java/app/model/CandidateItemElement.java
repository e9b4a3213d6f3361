package app.model;

/**
 * The candidate item shape of a textual analysis.
 */
public class CandidateItemElement extends DiagramElement3 {

	public CandidateItemElement() {
		super(ModelElementTypes.candidateItem);
	}
}
