package app.model;

/**
 * The type nodes an element holds.
 */
public class TypeList extends ElementList3 {
	public TypeList() {
	}

	public TypeList(ElementList3 list) {
		super(list);
	}
}
