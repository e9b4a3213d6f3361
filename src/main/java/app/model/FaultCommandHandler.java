package app.model;

/**
 * The command handler of a WSDL fault (WsdlFaultModel): runs the fault's commands by name in a
 * project and takes the elements handed to it in as the fault's children.
 */
public class FaultCommandHandler extends ElementCommands {
	private final ModelNode2 fault;

	public FaultCommandHandler(ModelNode2 fault) {
		this.fault = fault;
	}

	/** Runs the command of the name in the project. */
	public void execute(String command, UmlProject project) {
		run(command, project);
	}

	/** Makes the element a child of the fault. */
	public void handleElement(ModelNode2 element) {
		fault.addChild(element);
	}
}
