package app.model;

/**
 * Plugin-side interface of a process message (ProcessMessage, the message a BPEL message element sends; ProcessElementProxy).
 */
public interface Target extends ModelObject {
}
