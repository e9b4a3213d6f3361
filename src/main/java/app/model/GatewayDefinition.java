/*
 * Abstract shape writer for the "BPGateway" description that writes the base properties and then
 * adds the gateway's simulation model address.
 */
package app.model;

import java.util.Collection;

public abstract class GatewayDefinition extends ShapeUiWriterBase {
    protected GatewayDefinition(String description) {
        super(description);
    }

    public GatewayDefinition() {
        super("BPGateway");
    }

    @Override
    protected DataNode writeProperties(DataNode node, DiagramElement2 element, Collection usedKeys) {
        DataNode stack = super.writeProperties(node, element, usedKeys);
        // The cast throws ClassCastException unless the element is a BPGatewayElement.
        BPGatewayElement mfb = (BPGatewayElement) element;
        // The key is stored exactly as spelled, so anything reading the node back must use this
        // same string.
        stack.setAttribute("simulacianModelAddress", mfb.getSimulationModelAddress());
        return stack;
    }
}
