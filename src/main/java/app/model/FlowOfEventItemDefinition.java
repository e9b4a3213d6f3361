package app.model;

/**
 * One step of a flow of events ("FlowOfEventItem"): its sequence number and event type, with the
 * defaults of PropertyDefaults; its text is the inherited value.
 */
public class FlowOfEventItemDefinition extends CodeDetailElement implements v.IFlowOfEventItem {
	public FlowOfEventItemDefinition(ElementType type) {
		super(type, "FlowOfEventItem", new String[] { "sequenceNumber", "eventType" },
				new Object[] { Integer.valueOf(0), Integer.valueOf(0) });
	}

	public void setSequenceNumber(int value) {
		setIntProperty("sequenceNumber", value);
	}

	public int getSequenceNumber() {
		return getIntProperty("sequenceNumber");
	}

	public void setEventType(int value) {
		setIntProperty("eventType", value);
	}

	public int getEventType() {
		return getIntProperty("eventType");
	}
}
