/*
 * A DiagramElement3 always built with ModelElementTypes.dfExternalEntity as its type.
 */
package app.model;

public class DFExternalEntityElement extends DiagramElement3 {

	public DFExternalEntityElement() {
		super(ModelElementTypes.dfExternalEntity);
	}
}
