package app.model;

/**
 * The correlation property nodes an element holds.
 */
public class CorrelationPropertyList extends ElementList3 {
	public CorrelationPropertyList() {
	}

	public CorrelationPropertyList(ElementList3 list) {
		super(list);
	}
}
