package app.model;

import java.util.Collection;

public abstract class BpTaskElement extends ConversationBase
{
    protected BpTaskElement(String type)
    {
        super(type);
    }

    public BpTaskElement()
    {
        // With no argument, the type name is "BPTask"; subclasses pass their own.
        super("BPTask");
    }

    @Override
    protected DataNode addSimulacianAddress(DataNode parent,
                                            DiagramElement2 elem,
                                            Collection siblings)
    {
        DataNode modelNode = super.addSimulacianAddress(parent,
                                                        elem,
                                                        siblings);
        // The element must be an AddressedElement. Its model address is stored under
        // "simulacianModelAddress" on the node that the parent class built.
        modelNode.setValue(
        "simulacianModelAddress",((AddressedElement)elem)
        .getModelAddress());
        return modelNode;
    }

}
