package app.model;

/**
 * The recursive message line of the older sequence diagrams.
 */
public class SequenceRecursiveMessageDeprecatedElement extends SequenceMessageStyle {

	public SequenceRecursiveMessageDeprecatedElement() {
		super(ModelElementTypes.sequenceRecursiveMessage);
	}
}
