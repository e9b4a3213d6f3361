/*
 * Abstract bounds shape that always passes ModelElementTypes.callConversation to its parent
 * constructor.
 */
package app.model;

public abstract class DiagramNodeElement extends BoundsElement {

	public DiagramNodeElement() {
		super(ModelElementTypes.callConversation);
	}
}
