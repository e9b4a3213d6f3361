package app.model;

/**
 * The testing procedure container nodes an element holds.
 */
public class TestingProcedureContainerList extends ElementList3 {
	public TestingProcedureContainerList() {
	}

	public TestingProcedureContainerList(ElementList3 list) {
		super(list);
	}
}
