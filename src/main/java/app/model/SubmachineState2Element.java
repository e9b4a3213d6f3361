package app.model;

/**
 * The submachine state shape of a state machine diagram.
 */
public class SubmachineState2Element extends DiagramElement3 {

	public SubmachineState2Element() {
		super(ModelElementTypes.submachineState2);
	}
}
