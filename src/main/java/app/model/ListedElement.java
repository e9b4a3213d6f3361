package app.model;

/**
 * Plugin-side interface of an element handed out by the plugin lists (ElementList, ElementList12;
 * the locks of LockListWrapper).
 */
public interface ListedElement extends ModelObject {
}
