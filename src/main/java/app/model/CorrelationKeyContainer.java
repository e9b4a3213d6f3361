package app.model;

/**
 * The correlation key nodes an element holds.
 */
public class CorrelationKeyContainer extends ElementList3 {
	public CorrelationKeyContainer() {
	}

	public CorrelationKeyContainer(ElementList3 list) {
		super(list);
	}
}
