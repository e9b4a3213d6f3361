package app.model;

/**
 * A comment as the public model interface shows it; its model node sits in the comments list of the
 * element it belongs to.
 */
public interface Comment extends ModelObject {
}
