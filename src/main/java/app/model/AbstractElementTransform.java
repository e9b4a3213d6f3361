/*
 * Writes properties through the base writer, then casts the element to Association5 before
 * returning the base result unchanged.
 */
package app.model;

import java.util.Collection;

public abstract class AbstractElementTransform extends ShapeUiWriterBase
{

    protected AbstractElementTransform(String id)
    {
        super(id);
    }


    @Override
    protected DataNode writeProperties(DataNode node, DiagramElement2 element, Collection scope)
    {
        DataNode xnode = super.writeProperties(node, element, scope);
        // The cast rejects elements of any other type.
        Association5 source = (Association5)element;

        return xnode;
    }

}
