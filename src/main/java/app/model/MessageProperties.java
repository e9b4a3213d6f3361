package app.model;

/**
 * Plugin-side interface of a BPEL message element (MessageElement; ProcessElementProxy).
 */
public interface MessageProperties extends ModelObject {
}
