package app.model;

/**
 * The editor whose font size list a FontSizeListModel fills.
 */
interface FontSizeOwner {
}
