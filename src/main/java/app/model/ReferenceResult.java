package app.model;

/**
 * What refers to elements of other projects: the diagram elements showing such elements and the
 * model elements holding references to them.
 */
public class ReferenceResult {

	private DiagramElement2[] diagramElements;
	private ModelNode2[] modelElements;

	public ReferenceResult() {
	}

	public DiagramElement2[] getDiagramElements() {
		return diagramElements;
	}

	public void setDiagramElements(DiagramElement2[] diagramElements) {
		this.diagramElements = diagramElements;
	}

	public ModelNode2[] getModelElements() {
		return modelElements;
	}

	public void setModelElements(ModelNode2[] modelElements) {
		this.modelElements = modelElements;
	}
}
