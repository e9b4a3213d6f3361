/*
 * A shape whose element type is fixed to collaboration occurrence; it adds nothing else.
 */
package app.model;

public class CollaborationOccurrenceElement extends DiagramElement3 {

	public CollaborationOccurrenceElement() {
		super(ModelElementTypes.collaborationOccurrence);
	}
}
