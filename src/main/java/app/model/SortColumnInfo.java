package app.model;

/**
 * Plugin-side interface of a "SortColumnInfo" element, the children of a SortColumnInfoContainer.
 */
public interface SortColumnInfo extends ModelObject {
}
