/*
 * A shape element built with the sePie element type and nothing else.
 */
package app.model;

public class PieNode extends ShapeBase {

	public PieNode() {
		super(ModelElementTypes.sePie);
	}
}
