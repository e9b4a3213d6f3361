package app.model;

/**
 * The BPEL correlation nodes an element holds.
 */
public class CorrelationList extends ElementList3 {
	public CorrelationList() {
	}

	public CorrelationList(ElementList3 list) {
		super(list);
	}
}
