package app.model;

/**
 * The concurrent block shape of the older sequence diagrams.
 */
public class SequenceConcurrentDeprecatedElement extends DiagramElement3 {

	public SequenceConcurrentDeprecatedElement() {
		super(ModelElementTypes.sequenceConcurrent);
	}
}
