package app.model;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JPanel;

/**
 * A panel whose one child is fitted to the visible part of the panel.
 */
public class ResizablePanel extends JPanel {

	final Component child;
	final Rectangle visibleRect = new Rectangle();

	public ResizablePanel(Component child) {
		super(null);
		this.child = child;
		add(child);
	}
}
