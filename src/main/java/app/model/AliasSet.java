package app.model;

/**
 * The alias nodes an element holds.
 */
public class AliasSet extends ElementList3 {
	public AliasSet() {
	}

	public AliasSet(ElementList3 list) {
		super(list);
	}
}
