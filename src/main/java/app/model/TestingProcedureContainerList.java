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

	/** The testing procedure containers of the list, in order. */
	public TestingProcedure2[] getProcedures() {
		ModelNode2[] nodes = getElements();
		TestingProcedure2[] procedures = new TestingProcedure2[nodes == null ? 0 : nodes.length];
		for (int i = 0; i < procedures.length; i++)
			procedures[i] = (TestingProcedure2) nodes[i];
		return procedures;
	}
}
