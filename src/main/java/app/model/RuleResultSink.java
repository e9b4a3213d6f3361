package app.model;

/**
 * A stored property of a diagram: its key and a one-letter code for the kind of value it holds
 * ('a' a boolean flag, 'e' an int option), as PropertyDescriptor2 is for diagram elements.
 */
public class RuleResultSink {

	private final DiagramElement4 owner;
	private final String name;
	private final char kind;

	public RuleResultSink(DiagramElement4 owner, String name, char kind) {
		this.owner = owner;
		this.name = name;
		this.kind = kind;
	}

	public String getName() {
		return name;
	}

	/** The one-letter code of the kind of value. */
	public char getKind() {
		return kind;
	}
}
