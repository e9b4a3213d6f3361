/*
 * A DiagramElement3 built with the archiMateCommunicationPathBox type key from ModelElementTypes.
 */
package app.model;

public class ArchiMateCommunicationPathBoxElement extends DiagramElement3 {

	public ArchiMateCommunicationPathBoxElement() {
		super(ModelElementTypes.archiMateCommunicationPathBox);
	}
}
