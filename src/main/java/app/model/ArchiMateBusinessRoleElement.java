/*
 * A ShowOptionDiagram element built with the archiMateBusinessRole type key.
 */
package app.model;

public class ArchiMateBusinessRoleElement extends ShowOptionDiagram {

	public ArchiMateBusinessRoleElement() {
		super(ModelElementTypes.archiMateBusinessRole);
	}
}
