package app.model;

/**
 * Plugin-side element interface.
 */
public interface CommentItem extends ModelObject {
}
