package app.model;

/**
 * A relation connector that carries the multiplicity its ends show when they inherit it.
 */
public abstract class RelationElement extends Connector {

	private int multiplicity;

	public RelationElement(String key) {
		super(key);
	}

	public void setMultiplicity(int multiplicity) {
		this.multiplicity = multiplicity;
		refresh();
	}

	public int getMultiplicity() {
		return multiplicity;
	}
}
