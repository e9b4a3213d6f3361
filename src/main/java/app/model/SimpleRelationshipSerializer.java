package app.model;

import java.util.Vector;

/**
 * Serializer strategy for simple relationships.
 *
 */
public class SimpleRelationshipSerializer
        extends RelationshipSerializerBase {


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
    public DataNode appendAttributes(DataNode node,
                              ModelNode2 model, Vector elements) {
        ClassifierElement sa = (ClassifierElement) model;
        // The superclass may return null. In that case no end ids are written and null is
        // returned.
        DataNode child = super.appendAttributes(node, model, elements);
        if (child != null) {
            ElementRef from = sa.getFrom();
            // A missing end is left out rather than written as an empty attribute. Readers must
            // allow either id to be absent.
            if (from != null) {
                child.setAttribute("fromElementId", from.getId());
            }
            ElementRef to = sa.getTo();
            if (to != null) {
                child.setAttribute("toElementId", to.getId());
            }
        }
        return child;
    }
}
