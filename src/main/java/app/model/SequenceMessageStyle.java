package app.model;

/**
 * Base of the message connectors of sequence diagrams; a subclass passes its own type name.
 */
public abstract class SequenceMessageStyle extends Connector {

	protected SequenceMessageStyle(String name) {
		super(name);
	}
}
