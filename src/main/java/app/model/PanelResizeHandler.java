package app.model;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * Lays the problem panels out again when their scroll pane changes size, so the wrapped messages
 * follow the new width.
 */
public class PanelResizeHandler extends ComponentAdapter {
	private final JComponent content;

	public PanelResizeHandler(JComponent content, JScrollPane scrollPane) {
		this.content = content;
		scrollPane.addComponentListener(this);
	}

	public void componentResized(ComponentEvent e) {
		content.revalidate();
	}
}
