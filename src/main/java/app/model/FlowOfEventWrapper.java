package app.model;

/**
 * A flow of events as CombinedContentBuilder renders it: for the flow itself (procedure null) or
 * for one of its testing procedure containers.
 */
public class FlowOfEventWrapper {
	private final StepContainerElement flow;
	private final TestingProcedure2 procedure;

	public FlowOfEventWrapper(StepContainerElement flow, TestingProcedure2 procedure) {
		this.flow = flow;
		this.procedure = procedure;
	}

	public StepContainerElement getFlow() {
		return flow;
	}

	public TestingProcedure2 getProcedure() {
		return procedure;
	}
}
