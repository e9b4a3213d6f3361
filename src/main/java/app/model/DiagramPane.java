package app.model;

import javax.swing.JPanel;

/**
 * A pane laid over the view of one diagram.
 */
class DiagramPane extends JPanel {
	protected final DiagramElement4 diagram;

	DiagramPane(DiagramElement4 diagram) {
		this.diagram = diagram;
	}
}
