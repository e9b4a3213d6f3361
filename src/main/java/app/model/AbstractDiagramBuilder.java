/*
 * Every shape is created as an AnalysisRelationshipElement, and configuration runs the inherited
 * step first and then casts the shape to that type.
 */
package app.model;

public abstract class AbstractDiagramBuilder extends AbstractElementBase {


	@Override
	protected  DiagramElement2 createShape(DataNode nodeData) {
		return  new AnalysisRelationshipElement();
	}

	@Override
	protected void configureShape(DataNode nodeData, DiagramElement2 diagram, DiagramOptions3 options, ImportContext context) {
 		// The inherited configuration runs before the cast, so the base setup is applied even if
 		// the cast then throws ClassCastException.
 		super.configureShape(nodeData, diagram, options, context);
        // the built diagram must be a canvas
        AnalysisRelationshipElement canvas = (AnalysisRelationshipElement)diagram;
	}

}
