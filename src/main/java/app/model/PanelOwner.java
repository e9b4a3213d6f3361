package app.model;

/**
 * The window that holds an editor panel.
 */
interface PanelOwner {
}
