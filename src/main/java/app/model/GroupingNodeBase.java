/*
 * Extends node building by storing the element's grouping mask as the integer property
 * "groupingMask" on the node the superclass returns.
 */
package app.model;

import java.util.Collection;

public abstract class GroupingNodeBase extends DelegatingStrategy
{
    /**
     * Adds grouping properties
     */
    @Override
    protected DataNode buildNode( DataNode parent,
                                              DiagramElement4 element, 
                                              DiagramElement2[] data,
                                              Collection gotChildren )
    {
        DataNode props = super.buildNode( parent, element, data, gotChildren );

        // The element must be a DiagramBase2, or this cast throws.
        props.setInt("groupingMask", ((DiagramBase2)element).getGroupingMask());

        return props;
    }
}
