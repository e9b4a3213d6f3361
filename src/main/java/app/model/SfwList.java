package app.model;

/**
 * The string value nodes an element holds.
 */
public class SfwList extends ElementList3 {
	public SfwList() {
	}

	public SfwList(ElementList3 list) {
		super(list);
	}
}
