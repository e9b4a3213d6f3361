package app.model;

/**
 * The "GenericConnector" link: a connector with an arrow head decoration at each end.
 */
public class GenericConnectorElement extends Connector {
	private final ArrowHeadOwner beginDecoration = new ArrowHeadOwner(this);
	private final ArrowHeadOwner endDecoration = new ArrowHeadOwner(this);

	public GenericConnectorElement() {
		super(ModelElementTypes.genericConnector);
	}

	/** The head at the from end. */
	public ArrowHeadOwner getBeginDecoration() {
		return beginDecoration;
	}

	/** The head at the to end. */
	public ArrowHeadOwner getEndDecoration() {
		return endDecoration;
	}
}
