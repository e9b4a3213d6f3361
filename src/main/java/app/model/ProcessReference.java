package app.model;

/**
 * Plugin-side element interface of the process a call action refers to (CallActionModel's
 * "processRef", a BPSubProcess in the model).
 */
public interface ProcessReference extends ModelObject {
}
