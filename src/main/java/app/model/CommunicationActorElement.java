/*
 * A diagram element created with the communicationActor element type and nothing more.
 */
package app.model;

public class CommunicationActorElement extends DiagramElement3 {

	public CommunicationActorElement() {
		super(ModelElementTypes.communicationActor);
	}
}
