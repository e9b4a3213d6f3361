package app.model;

import java.util.Hashtable;

/**
 * A node of a tree built in an element context, holding a value and, optionally, the node it
 * links to. Subclasses copy their sub tree through a table of copies.
 */
public abstract class ContextNode {

	private final Object value;
	private final ElementContext context;
	private final ContextNode link;

	protected ContextNode(Object value, ElementContext context) {
		this(value, context, null);
	}

	protected ContextNode(Object value, ElementContext context, ContextNode link) {
		this.value = value;
		this.context = context;
		this.link = link;
	}

	public Object getValue() {
		return value;
	}

	public ElementContext getContext() {
		return context;
	}

	public ContextNode getLink() {
		return link;
	}

	/** The copy of this node in the table (original to copy), made and entered when missing. */
	abstract ContextNode copy(Hashtable table);
}
