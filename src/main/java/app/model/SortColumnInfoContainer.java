package app.model;

/**
 * Plugin-side interface of a "SortColumnInfoContainer" element (SortColumnsProxy).
 */
public interface SortColumnInfoContainer extends ModelObject {
}
