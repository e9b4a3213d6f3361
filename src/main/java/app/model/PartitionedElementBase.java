package app.model;

public abstract class PartitionedElementBase extends LinkPersistence {
    /**
     * Always a PartitionElementImpl, whatever the node holds.
     */
    @Override
    protected DiagramElement2 createElement(DataNode node) {
        return new PartitionElementImpl();
    }

    @Override
    protected void readElement(DataNode node, DiagramElement2 de, DiagramOptions3 options, ImportContext context) {
        // The base read runs first. The current ids are passed as defaults, so a node without
        // these attributes keeps the element's existing values.
        super.readElement(node, de, options, context);
        PartitionedElement partitioned = (PartitionedElement)de;
        partitioned.setHorizontalPartitionId(node.getValue("horizontalPartitionId", partitioned.getHorizontalPartitionId()));
        partitioned.setVerticalPartitionId(node.getValue("verticalPartitionId", partitioned.getVerticalPartitionId()));
    }
}
