package app.model;

/**
 * The tool window that shows tool panels (a ToolPanel is made for its host).
 */
public interface ToolPanelHost {
}
