package app.model;

/**
 * What the panels of one PropertyDialog share; the dialog passes it to each PanelTab it builds.
 */
class PanelContext {
}
