package app.model;

/**
 * The retrieval expression nodes an element holds.
 */
public class RetrievalExpressionCollection extends ElementList3 {
	public RetrievalExpressionCollection() {
	}

	public RetrievalExpressionCollection(ElementList3 list) {
		super(list);
	}
}
