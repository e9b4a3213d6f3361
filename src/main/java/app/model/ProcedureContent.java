package app.model;

/**
 * The content ContentRenderer renders for a procedure: its steps.
 */
public class ProcedureContent {
	private final Procedure procedure;

	public ProcedureContent(Procedure procedure) {
		this.procedure = procedure;
	}

	public Procedure getProcedure() {
		return procedure;
	}

	public StepList getSteps() {
		return procedure.getBpProcedureSteps();
	}
}
