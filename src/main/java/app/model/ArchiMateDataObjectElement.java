/*
 * A ShowOptionDiagram element built with the archiMateDataObject type key.
 */
package app.model;

public class ArchiMateDataObjectElement extends ShowOptionDiagram {

	public ArchiMateDataObjectElement() {
		super(ModelElementTypes.archiMateDataObject);
	}
}
