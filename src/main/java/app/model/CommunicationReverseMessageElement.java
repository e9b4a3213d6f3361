/*
 * A diagram element created with the communicationReverseMessage element type and nothing more.
 */
package app.model;

public class CommunicationReverseMessageElement extends DiagramElement3 {

	public CommunicationReverseMessageElement() {
		super(ModelElementTypes.communicationReverseMessage);
	}
}
