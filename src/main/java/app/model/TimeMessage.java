package app.model;

/**
 * Plugin-side interface of a timing frame's time message ("TimeMessage" children; InteractionProxy).
 */
public interface TimeMessage extends ModelObject {
}
