package app.model;

/**
 * Base of a diagram element specification (DiagramElementSpec is its named form).
 */
public abstract class DiagramElementSpecBase {
}
