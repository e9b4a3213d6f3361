package app.model;

/**
 * The "InteractionActor" model element: an actor of an interaction with its referenced actor, from AbstractActor, as described by InteractionActorDescriptor.
 */
public class InteractionActorElement extends AbstractActor implements v.IInteractionActor {

	public InteractionActorElement(ElementType elementType) {
		super(elementType);
	}
}
