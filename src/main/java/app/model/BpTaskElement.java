/*
 * Writes a diagram element's properties under the type "BPTask", or under a type a subclass passes
 * in, and adds the element's model address as an attribute on the node that the base writer
 * builds.
 */
package app.model;

import java.util.Collection;

public abstract class BpTaskElement extends ShapeUiWriterBase
{
    protected BpTaskElement(String type)
    {
        super(type);
    }

    public BpTaskElement()
    {
        super("BPTask");
    }

    @Override
    protected DataNode writeProperties(DataNode parent,
                                            DiagramElement2 elem,
                                            Collection siblings)
    {
        DataNode modelNode = super.writeProperties(parent,
                                                        elem,
                                                        siblings);
        // The element must implement ModelAddressable, or this cast throws ClassCastException. The
        // attribute is set only after the base properties are written, so it lands on the same
        // node, which is then returned.
        modelNode.setAttribute(
        "simulacianModelAddress",((ModelAddressable)elem)
        .getModelAddress());
        return modelNode;
    }

}
