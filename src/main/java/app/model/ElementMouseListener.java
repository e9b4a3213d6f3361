package app.model;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Hover of a problem panel's link: while the mouse is over it the shape it is about is
 * highlighted in the editor; the link's click action is the button's own.
 */
public class ElementMouseListener extends MouseAdapter {
	final java.awt.event.ActionListener action;

	private final HighlightElementAction highlight;

	private final EditorPanelHolder holder;

	public ElementMouseListener(java.awt.event.ActionListener action, HighlightElementAction highlight, EditorPanelHolder holder) {
		this.action = action;
		this.highlight = highlight;
		this.holder = holder;
	}

	public void mouseEntered(MouseEvent e) {
		if (highlight != null)
			holder.highlight(highlight.getView());
	}

	public void mouseExited(MouseEvent e) {
		holder.clearHighlight();
	}
}
