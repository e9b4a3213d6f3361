package app.model;

/**
 * Base of an element whose int kind is set once, at construction.
 */
public abstract class KindedElementBase {
	private int kind;

	protected void setKind(int kind) {
		this.kind = kind;
	}

	public int getKind() {
		return kind;
	}
}
