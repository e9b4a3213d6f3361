/*
 * A fact type shape made with ModelElementTypes.factType, adding nothing else.
 */
package app.model;

public class FactTypeElement extends DiagramElement3 {

	public FactTypeElement() {
		super(ModelElementTypes.factType);
	}
}
