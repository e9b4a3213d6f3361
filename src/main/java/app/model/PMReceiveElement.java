/*
 * Diagram shape created with the ModelElementTypes.pmReceive type and nothing else.
 */
package app.model;

public class PMReceiveElement extends DiagramElement3 {

	public PMReceiveElement() {
		super(ModelElementTypes.pmReceive);
	}
}
