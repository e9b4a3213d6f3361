package app.model;

/**
 * The state shape of a state machine diagram.
 */
public class StateElement2 extends DiagramElement3 {

	public StateElement2() {
		super(ModelElementTypes.state);
	}
}
