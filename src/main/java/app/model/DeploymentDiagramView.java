/*
 * Reads deployment diagram settings: newDiagram supplies a DeploymentDiagramSettings, and
 * applyDiagramSettings lets the base class apply the shared settings first and then reads the two
 * node display flags from the data node.
 */
package app.model;

import java.util.Collection;

/**
 * Diagram view representing a deployment diagram.
 */
public class DeploymentDiagramView extends DiagramModelBase {

	protected DeploymentDiagramView(String _typeName) {
		super(_typeName);
	}

	public DeploymentDiagramView() {
		super("DeploymentDiagram");
	}

	/** A deployment diagram, whose settings this reader fills. */
	@Override
	protected DiagramElement4 newDiagram() {
		return new DeploymentDiagramSettings();
	}

	@Override
	protected void applyDiagramSettings(DataNode data, DiagramElement4 item, 
		ElementContext context, DiagramView view, DiagramOptions3 options, 
		Collection fileAreas, ImportContext importContext) {
		super.applyDiagramSettings(data, item, context, view, options, 
			fileAreas, importContext);
		DeploymentDiagramSettings nf = (DeploymentDiagramSettings) item;
		// The item's current value is passed as the fallback for each flag, so a key absent from
		// the data leaves that flag as it was.
		nf.setShowNodeAttributes(data.getBoolean("showNodeAttributes", nf.isShowNodeAttributes()));
		nf.setShowNodeOperations(data.getBoolean("showNodeOperations", nf.isShowNodeOperations()));
	}
}
