package app.model;

/**
 * The alternative (or exception) flows a step holds.
 */
public class AlternativeList extends ElementList3 {
	public AlternativeList() {
	}

	public AlternativeList(ElementList3 list) {
		super(list);
	}
}
