package app.model;

/**
 * The candidate item shape of a textual analysis.
 */
public class CandidateItemElement extends DiagramElement3 {

	private int rowHeight;

	public CandidateItemElement() {
		super(ModelElementTypes.candidateItem);
	}

	/** The height of the candidate's row in the analysis table. */
	public void setRowHeight(int rowHeight) {
		this.rowHeight = rowHeight;
	}
}
