/*
 * Diagram element base that fixes its element type to the expansion region type.
 */
package app.model;

public abstract class AbstractExpansionRegion extends DiagramElement3 {

	public AbstractExpansionRegion() {
		super(ModelElementTypes.expansionRegion);
	}
}
