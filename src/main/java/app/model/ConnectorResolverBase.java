package app.model;

/**
 * Base of the resolvers of a connector kind: the kind asked for, and the diagram that gives the kind when it is inherited.
 */
public abstract class ConnectorResolverBase {

	private int kind;
	private DiagramElement4 context;

	public void setKind(int kind) {
		this.kind = kind;
	}

	public int getKind() {
		return kind;
	}

	public void setContext(DiagramElement4 context) {
		this.context = context;
	}

	public DiagramElement4 getContext() {
		return context;
	}
}
