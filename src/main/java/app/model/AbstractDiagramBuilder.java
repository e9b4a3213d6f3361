package app.model;

public abstract class AbstractDiagramBuilder extends AbstractElementBase {


	@Override
	protected  DiagramElement2 createElement(DataNode nodeData) {
		// nodeData is ignored; every call returns a new AnalysisRelationshipElement.
		return  new AnalysisRelationshipElement();
	}

	@Override
	protected void buildElement(DataNode nodeData, DiagramElement2 diagram, DiagramOptions3 options, ImportContext context) {
 		super.buildElement(nodeData, diagram, options, context);
        // the built diagram must be a canvas
        DiagramCanvas canvas = (DiagramCanvas)diagram;
	}

}
