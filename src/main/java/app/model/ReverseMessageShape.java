package app.model;

/**
 * The reverse message arrow of a communication diagram ("CommunicationReverseMessage").
 */
public class ReverseMessageShape extends DiagramElement3 {

	public ReverseMessageShape() {
		super("CommunicationReverseMessage");
	}
}
