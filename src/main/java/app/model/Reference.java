package app.model;

/**
 * A reference as the public model interface shows it; its model node sits in the references list of the
 * element it belongs to.
 */
public interface Reference extends ModelObject {
}
