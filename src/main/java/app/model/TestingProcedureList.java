package app.model;

/**
 * The testing procedure nodes an element holds.
 */
public class TestingProcedureList extends ElementList3 {
	public TestingProcedureList() {
	}

	public TestingProcedureList(ElementList3 list) {
		super(list);
	}
}
