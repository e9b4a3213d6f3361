/*
 * A diagram shape whose only setup is the interactionConstraint element type.
 */
package app.model;

public class InteractionConstraintElement extends DiagramElement3 {

	public InteractionConstraintElement() {
		super(ModelElementTypes.interactionConstraint);
	}
}
