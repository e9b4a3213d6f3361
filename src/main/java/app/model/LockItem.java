package app.model;

/**
 * Plugin-side interface of a lock ("Lock" children of a lock container; LockListWrapper).
 */
public interface LockItem extends ModelObject {
}
