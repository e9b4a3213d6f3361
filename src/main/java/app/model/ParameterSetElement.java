/*
 * A diagram element made with the parameterSet model element type.
 */
package app.model;

public class ParameterSetElement extends DiagramElement3 {

	public ParameterSetElement() {
		super(ModelElementTypes.parameterSet);
	}
}
