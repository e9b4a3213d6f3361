package app.model;

/**
 * The "BPTimerTrigger" model element: a timer trigger with its time date, cycle and duration, from
 * AbstractTimerEvent, as described by BPTimerTriggerType.
 */
public class BPTimerTrigger extends AbstractTimerEvent implements v.IBPTimerTrigger {

	public BPTimerTrigger(ElementType elementType) {
		super(elementType);
	}
}
