package app.model;

/**
 * A problem found with a model element, with the shapes it depends on and the trace of how it
 * was found.
 */
public class ModelIssue extends Problem {
	/** A shape the element depends on, and the kind of the dependency. */
	public static class Link {
		private final DiagramElement2 target;

		private final String type;

		public Link(DiagramElement2 target, String type) {
			this.target = target;
			this.type = type;
		}

		public DiagramElement2 getTarget() {
			return target;
		}

		public String getType() {
			return type;
		}
	}

	private final ModelNode2 model;

	private final ChangeTracker source;

	private final Link[] dependencies;

	private final String trace;

	public ModelIssue(ModelNode2 model, ChangeTracker source, Link[] dependencies, String trace, int type, String message, DataNode dataNode) {
		super(type, message, dataNode);
		this.model = model;
		this.source = source;
		this.dependencies = dependencies;
		this.trace = trace;
	}

	public ModelNode2 getModel() {
		return model;
	}

	public ChangeTracker getSource() {
		return source;
	}

	public Link[] getDependencies() {
		return dependencies;
	}

	public String getTrace() {
		return trace;
	}
}
