package app.model;

/**
 * The generalization nodes an element holds.
 */
public class GeneralizationList extends ElementList3 {
	public GeneralizationList() {
	}

	public GeneralizationList(ElementList3 list) {
		super(list);
	}
}
