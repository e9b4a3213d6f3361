package app.model;

/**
 * An interaction (sequence) diagram, which can show its frame and numbers its messages.
 */
public interface InteractionDiagram extends DiagramElement4 {

	void setFrameVisible(boolean visible);

	void setMessageNumbering(int numbering);

	boolean isShowInteractionAssociatedDiagramName();

	void setShowInteractionAssociatedDiagramName(boolean show);
}
