package app.model;

/**
 * Base of the node shapes of a diagram.
 */
public abstract class NodeFigureBase extends DiagramElement3 {

	protected NodeFigureBase() {
		super(ModelElementTypes.node);
	}

}
