/*
 * A DiagramElement3 always built with ModelElementTypes.dfProcess as its type.
 */
package app.model;

public class DFProcessElement extends DiagramElement3 {

	public DFProcessElement() {
		super(ModelElementTypes.dfProcess);
	}
}
