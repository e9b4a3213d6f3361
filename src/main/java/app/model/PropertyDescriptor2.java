package app.model;

/**
 * A stored field of a diagram element: its name and a one-letter code for the kind of value it
 * holds.
 */
public class PropertyDescriptor2 {

	private final DiagramElementBase owner;
	private final String name;
	private final char kind;

	public PropertyDescriptor2(DiagramElementBase owner, String name, char kind) {
		this.owner = owner;
		this.name = name;
		this.kind = kind;
	}

	public String getName() {
		return name;
	}
}
