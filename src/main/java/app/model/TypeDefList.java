package app.model;

/**
 * The type definition nodes an element holds.
 */
public class TypeDefList extends ElementList3 {
	public TypeDefList() {
	}

	public TypeDefList(ElementList3 list) {
		super(list);
	}
}
