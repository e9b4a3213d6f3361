/*
 * A ShowOptionDiagram element built with the archiMateApplicationInterface type key.
 */
package app.model;

public class ArchiMateApplicationInterfaceElement extends ShowOptionDiagram {

	public ArchiMateApplicationInterfaceElement() {
		super(ModelElementTypes.archiMateApplicationInterface);
	}
}
