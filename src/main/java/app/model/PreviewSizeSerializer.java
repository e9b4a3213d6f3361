package app.model;

import java.util.Collection;

/**
 * The base class for serializing diagram records with a preview size ratio.
 *
 */

public abstract class PreviewSizeSerializer
        extends DelegatingStrategy {


    /**
     * Adds the preview size ratio to the node created by the superclass and
     * returns that node.
     */
    @Override
    protected DataNode buildNode(DataNode node,
                                         DiagramElement4 previewSizeDiagram,
                                         DiagramElement2[] elements,
                                         Collection handlers) {
        // The superclass result is used without a null check, so it must return a node.
        DataNode outgoingNode = super.buildNode(
                node,
                previewSizeDiagram,
                elements,
                handlers);
        outgoingNode.setDouble(
                "previewSizeRatio",
                ((PreviewSizeDiagram) previewSizeDiagram).getPreviewSizeRatio());
        return outgoingNode;
    }
}
