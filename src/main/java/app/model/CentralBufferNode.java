package app.model;

/**
 * Plugin view of a central buffer node model element.
 */
public interface CentralBufferNode extends ModelObject {
}
