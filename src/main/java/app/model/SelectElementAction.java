package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens a shape's diagram through the listener and selects the shape there.
 */
public class SelectElementAction implements ActionListener {
	private final DiagramListener listener;

	private final DiagramElement2 view;

	public SelectElementAction(DiagramListener listener, DiagramElement2 view) {
		this.listener = listener;
		this.view = view;
	}

	public void actionPerformed(ActionEvent e) {
		if (view.getDiagram() != null)
			listener.openDiagram(view.getDiagram());
		view.select();
	}
}
