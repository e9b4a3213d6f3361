/*
 * A ShowOptionDiagram element built with the archiMateApplicationCollaboration type key.
 */
package app.model;

public class ArchiMateApplicationCollaborationElement extends ShowOptionDiagram {

	public ArchiMateApplicationCollaborationElement() {
		super(ModelElementTypes.archiMateApplicationCollaboration);
	}
}
