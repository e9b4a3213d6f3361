/*
 * Fork node base; each instance takes the forkNode element type from ModelElementTypes.
 */
package app.model;

public abstract class ForkNodeModel extends DiagramElement3 {

	public ForkNodeModel() {
		super(ModelElementTypes.forkNode);
	}
}
