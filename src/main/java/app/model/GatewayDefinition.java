package app.model;

import java.util.Collection;

public abstract class GatewayDefinition extends BaseElementTransform {
    protected GatewayDefinition(String description) {
        super(description);
    }

    public GatewayDefinition() {
        // Uses "BPGateway" as the default description.
        super("BPGateway");
    }

    @Override
    protected ElementParams createGatewayAttributes(ElementParams node, Element2 element, Collection usedKeys) {
        // Builds the base attributes first and then adds the model address to the same params.
        ElementParams stack = super.createGatewayAttributes(node, element, usedKeys);
        // The cast throws ClassCastException unless the element is a ModelInstanceFactoryBase.
        ModelInstanceFactoryBase mfb = (ModelInstanceFactoryBase) element;
        stack.put("simulacianModelAddress", mfb.getSimulacianModelAddress());
        return stack;
    }
}
