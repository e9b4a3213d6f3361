package app.model;

/**
 * One action of a scenario: the model element acted on and the diagram it is shown in (null when
 * none).
 */
public class ScenarioAction {
	private final ModelNode2 modelElement;
	private final DiagramElement4 diagram;

	public ScenarioAction(ModelNode2 modelElement, DiagramElement4 diagram) {
		this.modelElement = modelElement;
		this.diagram = diagram;
	}

	public ModelNode2 getModelElement() {
		return modelElement;
	}

	public DiagramElement4 getDiagram() {
		return diagram;
	}
}
