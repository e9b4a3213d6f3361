/*
 * Supplies the shape for this kind of data node, a new BPSequenceFlowElement on each call, and
 * leaves its configuration to LinkPersistence.
 */
package app.model;

public abstract class AbstractNodeFactory2 extends LinkPersistence {

    @Override
    protected DiagramElement2 createShape(DataNode element) {
        return new BPSequenceFlowElement();
    }

    @Override
    protected void configureShape(DataNode element, DiagramElement2 node, DiagramOptions3 options, ImportContext context) {
        super.configureShape(element, node, options, context);

        // The cast requires the configured node to be a SequenceFlowNode, or a ClassCastException
        // is thrown.
        SequenceFlowNode sequenceFlowDiagramNode = (SequenceFlowNode) node;
       
    }
}
