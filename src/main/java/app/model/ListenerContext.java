package app.model;

/**
 * What a TaggedValueSyncListener works for: the stereotype (owner) whose tag definitions it
 * follows, and the source whose root element carries the tagged values kept in step with them.
 */
public class ListenerContext {
	/** Gives the element whose tagged values follow the stereotype's tag definitions. */
	public interface Source {
		ModelNode2 getRoot();
	}

	final ElementOwner owner;

	final Source rootSource;

	public ListenerContext(ElementOwner owner, Source rootSource) {
		this.owner = owner;
		this.rootSource = rootSource;
	}

	public ElementOwner getOwner() {
		return owner;
	}
}
