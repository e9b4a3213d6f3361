package app.model;

/**
 * The initial state shape of a state machine diagram.
 */
public class InitialStateElement extends DiagramElement3 {

	public InitialStateElement() {
		super(ModelElementTypes.initialState);
	}
}
