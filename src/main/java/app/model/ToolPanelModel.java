package app.model;

/**
 * What an edit tool panel works on: the view that copies its selection to the clipboard and pastes
 * from it, told of the panel it is shown in.
 */
public interface ToolPanelModel {
	/** The panel that now shows this holder; null when it no longer does. */
	void setPanel(ToolPanel panel);

	void copy();

	void paste();
}
