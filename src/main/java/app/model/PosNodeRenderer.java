/*
 * Creates a PosNode shape for an imported data node and leaves its configuration entirely to the
 * inherited step.
 */
package app.model;

public class PosNodeRenderer extends LinkPersistence {
    public PosNodeRenderer() {
    }
    @Override
    protected DiagramElement2 createShape(DataNode node)
    {
        return new PosNode();
    }

    @Override
    protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
    {
        super.configureShape(node, element, options, context);
        PosNode posnode = (PosNode)element;
    }
}
