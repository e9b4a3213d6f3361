/*
 * Binds one diagram to a listener, so that any action event opens that diagram. The event itself
 * is not looked at.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens a diagram through the listener.
 */
public class OpenDiagramAction implements ActionListener {
	private final DiagramListener listener;

	private final DiagramElement4 diagram;

	public OpenDiagramAction(DiagramListener listener, DiagramElement4 diagram) {
		this.listener = listener;
		this.diagram = diagram;
	}

	public void actionPerformed(ActionEvent e) {
		listener.openDiagram(diagram);
	}
}
