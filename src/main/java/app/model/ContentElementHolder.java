package app.model;

/**
 * Element holding content. 
 */
public class ContentElementHolder extends AbstractWorkItem8 {
	
	/**
	 * Constructor.
	 * 
	 * @param type The element type.
	 */
	public ContentElementHolder(ElementType type) {
		super(type);
	}

	public DBColumnElement getContent() {
		// Content lives in the column slot, so the two views always agree.
		return getColumn();
	}

	public void setContent(DBColumnElement content) {
		// Only a DBColumnDomainRef is accepted; any other ContentElement throws
		// ClassCastException.
		setColumn(content);			
	}
}
