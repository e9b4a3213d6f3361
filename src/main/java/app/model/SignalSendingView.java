package app.model;

/**
 * The "SignalSending" shape of an activity diagram.
 */
public class SignalSendingView extends DiagramElement3 {

	public SignalSendingView() {
		super(ModelElementTypes.signalSending);
	}
}
