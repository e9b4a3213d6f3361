/*
 * A ShowOptionDiagram element built with the archiMateBusinessEvent type key.
 */
package app.model;

public class ArchiMateBusinessEventElement extends ShowOptionDiagram {

	public ArchiMateBusinessEventElement() {
		super(ModelElementTypes.archiMateBusinessEvent);
	}
}
