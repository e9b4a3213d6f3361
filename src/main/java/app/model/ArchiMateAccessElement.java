package app.model;

/**
 * The ArchiMate access connector ("ArchiMateAccess"); it is marked adjusting while its model
 * changes the connector's direction.
 */
public class ArchiMateAccessElement extends Connector {

	private boolean adjusting;

	public ArchiMateAccessElement() {
		super(ModelElementTypes.archiMateAccess);
	}

	public boolean isAdjusting() {
		return adjusting;
	}

	public void setAdjusting(boolean adjusting) {
		this.adjusting = adjusting;
	}
}
