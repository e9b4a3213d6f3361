package app.model;

/**
 * The synchronous message line of the older sequence diagrams.
 */
public class SynchMessageDeprecatedElement extends SequenceMessageStyle {

	public SynchMessageDeprecatedElement() {
		super(ModelElementTypes.synchMessage);
	}
}
