/*
 * Writes join node properties: the superclass writes the common ones, under type name "JoinNode"
 * by default, and the element's orientation is then added as an integer.
 */
package app.model;

import java.util.Collection;

public abstract class JoinNodeBase extends ShapeUiWriterBase {
    protected JoinNodeBase(String typeName) {
        super(typeName);
    }

    /**
     * Class constructor
     */
    public JoinNodeBase() {
        super("JoinNode");
    }


    @Override
    protected DataNode writeProperties (DataNode parent,
                                               DiagramElement2 element,
                                               Collection gotChildren)
    {
        DataNode props = super.writeProperties( parent, element, gotChildren );

        // The element must be an OrientedJoinNode, or this cast throws.
        props.setInt("orientation", ((OrientedJoinNode)element).getOrientation());

        return props;
    }
}
