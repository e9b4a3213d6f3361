package app.model;

/**
 * The template binding detail nodes an element holds.
 */
public class DetailsList extends ElementList3 {
	public DetailsList() {
	}

	public DetailsList(ElementList3 list) {
		super(list);
	}
}
