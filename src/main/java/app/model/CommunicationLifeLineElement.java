/*
 * A diagram element created with the communicationLifeLine element type and nothing more.
 */
package app.model;

public class CommunicationLifeLineElement extends DiagramElement3 {

	public CommunicationLifeLineElement() {
		super(ModelElementTypes.communicationLifeLine);
	}
}
