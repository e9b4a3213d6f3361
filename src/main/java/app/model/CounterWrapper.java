package app.model;

/**
 * Exposes a FlowOfEventItemDefinition through the SequencedEvent accessors.
 */
public class CounterWrapper extends ModelElement48 implements SequencedEvent {

	protected final FlowOfEventItemDefinition counter;

	/** Construct the element */
	public CounterWrapper(ModelNode2 node) {
		// Any other node type fails here with a ClassCastException.
		counter = (FlowOfEventItemDefinition) node;
	}

	/** The associated model element object held by this wrapper. */
	@Override
	public ModelNode2 getModel2() {
		return counter;
	}

	public void setSequenceNumber(int value) {
		// Every setter calls checkModifiable before touching the node; getters do not.
		checkModifiable();
		counter.setSequenceNumber(value);
	}

	public int getSequenceNumber() {
		return counter.getSequenceNumber();
	}

	public void setEventType(int value) {
		checkModifiable();
		counter.setEventType(value);
	}

	public int getEventType() {
		return counter.getEventType();
	}

	public void setValue(String value) {
		checkModifiable();
		counter.setValue(value);
	}

	public String getValue() {
		return counter.getValue();
	}
}
