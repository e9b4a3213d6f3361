/*
 * A shape whose element type is fixed to collaboration swim lane; it adds nothing else.
 */
package app.model;

public class CollaborationSwimLaneElement extends DiagramElement3 {

	public CollaborationSwimLaneElement() {
		super(ModelElementTypes.collaborationSwimLane);
	}
}
