package app.model;

/**
 * The "Transition" connector of a state or activity diagram.
 */
public class TransitionElement extends Connector {

	public TransitionElement() {
		super(ModelElementTypes.transition);
	}
}
