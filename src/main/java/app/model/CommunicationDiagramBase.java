/*
 * Adds communication-diagram flags to the inherited settings step: the superclass applies its
 * settings first, then showSequenceNumbers and createOneMessagePerDirection are read from the
 * DataNode into the settings object.
 */
package app.model;

import java.util.Collection;

public abstract class CommunicationDiagramBase extends AbstractRootFrameLink {

    protected CommunicationDiagramBase(String treeNodeName) {
        super(treeNodeName);
    }

    public CommunicationDiagramBase() {
        super("CommunicationDiagram");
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
        // A dg of any other type throws ClassCastException here, after the superclass work has
        // already run.
        CommunicationDiagramSettings settings = (CommunicationDiagramSettings) dg;
        // Each flag is read with the value dg already holds as getBoolean's second argument, then
        // written back through the setter.
        settings.setShowSequenceNumbers(data.getBoolean("showSequenceNumbers",
                settings.getShowSequenceNumbers()));
        settings.setCreateOneMessagePerDirection(data
                .getBoolean("createOneMessagePerDirection"
                        , settings.getCreateOneMessagePerDirection()));
    }
}
