package app.model;

/**
 * Model element whose type name is "SignalSending": the send-signal action of an activity.
 */
public class SignalSendingElement extends AbstractModelElement2 {

	public SignalSendingElement(ElementType elementType) {
		super(elementType);
		setMetaValue("SignalSending");
	}
}
