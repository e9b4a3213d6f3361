/*
 * A ShowOptionDiagram element built with the archiMateNetwork type key.
 */
package app.model;

public class ArchiMateNetworkElement extends ShowOptionDiagram {

	public ArchiMateNetworkElement() {
		super(ModelElementTypes.archiMateNetwork);
	}
}
