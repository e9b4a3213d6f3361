package app.model;

/**
 * The attribute nodes an element holds.
 */
public class AttributeList extends ElementList3 {
	public AttributeList() {
	}

	public AttributeList(ElementList3 list) {
		super(list);
	}
}
