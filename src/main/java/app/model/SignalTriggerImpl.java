package app.model;

/**
 * The "BPSignalTrigger" model element: a signal trigger with its trigger type and flags, from
 * SignalEvent2, as described by SignalTriggerDefinition.
 */
public class SignalTriggerImpl extends SignalEvent2 implements v.IBPSignalTrigger {

	public SignalTriggerImpl(ElementType elementType) {
		super(elementType);
	}
}
