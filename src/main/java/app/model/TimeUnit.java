package app.model;

/**
 * Plugin-side interface of a timing frame's time unit ("TimeUnit" children; InteractionProxy).
 */
public interface TimeUnit extends ModelObject {
}
