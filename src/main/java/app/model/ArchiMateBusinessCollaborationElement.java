/*
 * A ShowOptionDiagram element built with the archiMateBusinessCollaboration type key.
 */
package app.model;

public class ArchiMateBusinessCollaborationElement extends ShowOptionDiagram {

	public ArchiMateBusinessCollaborationElement() {
		super(ModelElementTypes.archiMateBusinessCollaboration);
	}
}
