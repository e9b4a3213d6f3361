package app.model;

/**
 * Plugin-side interface of a class's XML schema detail.
 */
public interface XsDetailElement extends ModelObject {
}
