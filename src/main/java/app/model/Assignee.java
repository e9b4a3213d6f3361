package app.model;

/**
 * The plugin view of a WSDLMessage model node, as a BPWS property alias's message type.
 */
public interface Assignee extends ModelObject {
}
