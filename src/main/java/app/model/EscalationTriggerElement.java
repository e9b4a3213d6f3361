package app.model;

/**
 * The "BPEscalationTrigger" model element: an escalation trigger with its escalation code, from
 * EscalationActivity, as described by EscalationTriggerInfo.
 */
public class EscalationTriggerElement extends EscalationActivity implements v.IBPEscalationTrigger {

	public EscalationTriggerElement(ElementType elementType) {
		super(elementType);
	}
}
