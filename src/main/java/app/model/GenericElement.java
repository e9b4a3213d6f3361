/*
 * An abstract base whose instances all take the entryPoint element type.
 */
package app.model;

public abstract class GenericElement extends DiagramElement3 {

	public GenericElement() {
		super(ModelElementTypes.entryPoint);
	}
}
