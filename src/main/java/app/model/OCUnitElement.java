/*
 * A diagram shape typed ocUnit that adds no state of its own.
 */
package app.model;

public class OCUnitElement extends DiagramElement3 {

	public OCUnitElement() {
		super(ModelElementTypes.ocUnit);
	}
}
