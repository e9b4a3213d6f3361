/*
 * Reads two node display flags, showNodeAttributes and showNodeOperations, from the DataNode into
 * DeploymentDiagramSettings after the DiagramModelBase settings have been applied.
 */
package app.model;

import java.util.Collection;

public abstract class DeploymentDiagramBase extends DiagramModelBase {
    protected DeploymentDiagramBase(String treeNodeName) {
        super(treeNodeName);
    }

    /**
     * Subclasses pass their own tree node name through the protected constructor; this one uses
     * "DeploymentDiagram".
     */
    public DeploymentDiagramBase() {
        super("DeploymentDiagram");
    }

    @Override
    protected void applyDiagramSettings(DataNode data,
                                              DiagramElement4 dg,
                                              ElementContext associationContext,
                                              DiagramView view,
                                              DiagramOptions3 options,
                                              Collection newDiagramProperties,
                                              ImportContext importContext) {
        super.applyDiagramSettings(data, dg, associationContext, view,
                options, newDiagramProperties, importContext);
        // Any other settings type throws ClassCastException here, after super has already run.
        DeploymentDiagramSettings settings = (DeploymentDiagramSettings) dg;
        settings.setShowNodeAttributes(data.getBoolean("showNodeAttributes",
                settings.isShowNodeAttributes()));
        settings.setShowNodeOperations(data.getBoolean("showNodeOperations",
                settings.isShowNodeOperations()));
    }
}
