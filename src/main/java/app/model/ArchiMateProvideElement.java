/*
 * A Connector built with the archiMateProvide type key from ModelElementTypes.
 */
package app.model;

public class ArchiMateProvideElement extends Connector {

	public ArchiMateProvideElement() {
		super(ModelElementTypes.archiMateProvide);
	}
}
