package app.model;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The problem list of one diagram, as the diagram listener shows it: a scroll pane over the
 * diagram's DiagramContentPanel.
 */
public class DiagramPanel extends JPanel {
	private JScrollPane scrollPane;

	public DiagramPanel() {
		super(new BorderLayout());
	}

	public JScrollPane getScrollPane() {
		return scrollPane;
	}

	public void setScrollPane(JScrollPane scrollPane) {
		this.scrollPane = scrollPane;
	}
}
