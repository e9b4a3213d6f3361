/*
 * A Connector built with the archiMateUsedBy type key from ModelElementTypes.
 */
package app.model;

public class ArchiMateUsedByElement extends Connector {

	public ArchiMateUsedByElement() {
		super(ModelElementTypes.archiMateUsedBy);
	}
}
