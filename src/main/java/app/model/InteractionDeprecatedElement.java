package app.model;

/**
 * The interaction frame shape of the older sequence diagrams ("Interaction").
 */
public class InteractionDeprecatedElement extends DiagramElement3 {

	public InteractionDeprecatedElement() {
		super(ModelElementTypes.interaction);
	}
}
