package app.model;

import java.util.Collection;

/**
 * Diagram view representing a deployment diagram.
 */
public class DeploymentDiagramView extends AbstractDiagramView {

	/**
	 * Lets subclasses register under their own type name.
	 */
	protected DeploymentDiagramView(String _typeName) {
		super(_typeName);
	}

	public DeploymentDiagramView() {
		super("DeploymentDiagram");
	}

	@Override
	protected void applyDiagramProperties(DataNode data, DiagramElement4 item, 
		ElementContext context, DiagramView view, DiagramOptions3 options, 
		Collection fileAreas, ImportContext importContext) {
		super.applyDiagramProperties(data, item, context, view, options, 
			fileAreas, importContext);
		// The cast requires the item to be a NodeFigure. Any other item throws ClassCastException.
		NodeFigure nf = (NodeFigure) item;
		// The figure's current values are passed as the fallback, so missing keys leave the
		// settings unchanged.
		nf.setShowAttributes(data.getBoolean("showNodeAttributes", nf.isShowAttributes()));
		nf.setShowOperations(data.getBoolean("showNodeOperations", nf.isShowOperations()));
	}
}
