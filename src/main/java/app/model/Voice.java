package app.model;

/**
 * A voice as the public model interface shows it; its model node sits in the voices list of the
 * element it belongs to.
 */
public interface Voice extends ModelObject {
}
