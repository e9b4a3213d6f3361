/*
 * Reads a partitioned element: createShape supplies a PartitionElementImpl, and configureShape,
 * after the parent's link setup, sets its horizontal and vertical partition ids.
 */
package app.model;

public abstract class PartitionedElementBase extends LinkPersistence {
    @Override
    protected DiagramElement2 createShape(DataNode node) {
        return new PartitionElementImpl();
    }

    @Override
    protected void configureShape(DataNode node, DiagramElement2 de, DiagramOptions3 options, ImportContext context) {
        super.configureShape(node, de, options, context);
        PartitionedElement partitioned = (PartitionedElement)de;
        // The cast requires de to be a PartitionedElement. Each id is read with the element's
        // current value as the second getAttribute argument.
        partitioned.setHorizontalPartitionId(node.getAttribute("horizontalPartitionId", partitioned.getHorizontalPartitionId()));
        partitioned.setVerticalPartitionId(node.getAttribute("verticalPartitionId", partitioned.getVerticalPartitionId()));
    }
}
