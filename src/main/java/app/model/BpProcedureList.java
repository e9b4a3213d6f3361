package app.model;

/**
 * The procedure nodes an element holds.
 */
public class BpProcedureList extends ElementList3 {
	public BpProcedureList() {
	}

	public BpProcedureList(ElementList3 list) {
		super(list);
	}
}
