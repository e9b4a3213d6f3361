package app.model;

import java.util.Vector;

/**
 * Serializer strategy for simple relationships.
 *
 */
public class SimpleRelationshipSerializer
        extends RelationshipWriter {


    /**
     * Returns the object name for the elements processed with this strategy.
     */
    @Override
    public String getTypeName() {
        return "SimpleRelationship";
    }

    /**
     * Appends the attributes, including the ids of both ends, to the
     * specified data node.
     */
    @Override
    public DataNode write(DataNode node,
                              ModelNode2 model, Vector elements) {
        ChildItem sa = (ChildItem) model;
        // The superclass may return null. In that case no end ids are written and null is
        // returned.
        DataNode child = super.write(node, model, elements);
        if (child != null) {
            ContainerElement from = sa.getSource();
            // A missing end is left out rather than written as an empty attribute. Readers must
            // allow either id to be absent.
            if (from != null) {
                child.setAttribute("fromElementId", from.getElementId());
            }
            ContainerElement to = sa.getTarget();
            if (to != null) {
                child.setAttribute("toElementId", to.getElementId());
            }
        }
        return child;
    }
}
