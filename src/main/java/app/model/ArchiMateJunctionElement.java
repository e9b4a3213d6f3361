/*
 * A ShowOptionDiagram element built with the archiMateJunction type key.
 */
package app.model;

public class ArchiMateJunctionElement extends ShowOptionDiagram {

	public ArchiMateJunctionElement() {
		super(ModelElementTypes.archiMateJunction);
	}
}
