/*
 * Base for collaboration shapes, which fixes their element type to collaboration.
 */
package app.model;

public abstract class CollaborationDiagramElement extends DiagramElement3 {

	public CollaborationDiagramElement() {
		super(ModelElementTypes.collaboration);
	}
}
