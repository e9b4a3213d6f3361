package app.model;

/**
 * The BPEL property alias nodes an element holds.
 */
public class PropertyAliasList extends ElementList3 {
	public PropertyAliasList() {
	}

	public PropertyAliasList(ElementList3 list) {
		super(list);
	}
}
