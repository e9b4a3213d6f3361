package app.model;

/**
 * The BPEL correlation set nodes an element holds.
 */
public class CorrelationSetList extends ElementList3 {
	public CorrelationSetList() {
	}

	public CorrelationSetList(ElementList3 list) {
		super(list);
	}
}
