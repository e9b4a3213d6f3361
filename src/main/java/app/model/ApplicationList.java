package app.model;

/**
 * The application nodes an element holds.
 */
public class ApplicationList extends ElementList3 {
	public ApplicationList() {
	}

	public ApplicationList(ElementList3 list) {
		super(list);
	}
}
