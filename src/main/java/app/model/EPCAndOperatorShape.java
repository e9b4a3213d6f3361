/*
 * Abstract base that ties every EPC AND operator shape to one element type.
 */
package app.model;

public abstract class EPCAndOperatorShape extends DiagramElement3 {

	public EPCAndOperatorShape() {
		// The type is fixed here, so subclasses need no constructor arguments.
		super(ModelElementTypes.epcAndOperator);
	}
}
