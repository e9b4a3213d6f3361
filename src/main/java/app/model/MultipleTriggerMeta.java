package app.model;

/**
 * Descriptor that registers MultipleTriggerElement under the type name BPMultipleTrigger (a trigger made of several triggers).
 */
public class MultipleTriggerMeta extends ClassDescriptor {
	public MultipleTriggerMeta() {
		super(MultipleTriggerElement.class, "BPMultipleTrigger", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("Multiple");
	}
}
