package app.model;

/**
 * The root frame a communication diagram reader leaves for after all diagrams are read: the
 * diagram and the id of its root model element.
 */
public class RootFrameRef implements QueuedBehavior {
	private final QueuedBehavior.Resolver resolver;
	private final String rootId;
	private final ReferenceEnd frame;

	public RootFrameRef(QueuedBehavior.Resolver resolver, String rootId, ReferenceEnd frame) {
		this.resolver = resolver;
		this.rootId = rootId;
		this.frame = frame;
	}

	public QueuedBehavior.Resolver getResolver() {
		return resolver;
	}

	public String getRootId() {
		return rootId;
	}

	public ReferenceEnd getFrame() {
		return frame;
	}
}
