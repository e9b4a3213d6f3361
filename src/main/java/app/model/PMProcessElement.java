/*
 * Diagram shape created with the ModelElementTypes.pmProcess type and nothing else.
 */
package app.model;

public class PMProcessElement extends DiagramElement3 {

	public PMProcessElement() {
		super(ModelElementTypes.pmProcess);
	}
}
