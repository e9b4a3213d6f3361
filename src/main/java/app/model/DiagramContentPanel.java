package app.model;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;

/**
 * The stacked problem panels of one diagram, as wide as the scroll pane it is shown in; holds the
 * editor side (EditorPanelHolder) its panels highlight into.
 */
public class DiagramContentPanel extends JPanel implements Scrollable {
	final EditorPanelHolder editorPanelHolder = new EditorPanelHolder();

	private JScrollPane scrollPane;

	public void setScrollPane(JScrollPane scrollPane) {
		this.scrollPane = scrollPane;
	}

	JScrollPane getScrollPane() {
		return scrollPane;
	}

	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}

	public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction) {
		return 16;
	}

	public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction) {
		return visible.height;
	}

	public boolean getScrollableTracksViewportWidth() {
		return true;
	}

	public boolean getScrollableTracksViewportHeight() {
		return false;
	}
}
