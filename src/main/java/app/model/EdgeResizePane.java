package app.model;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * A pane resized by dragging its west edge with the left button; a double click gives it back the
 * width it started with.
 */
public class EdgeResizePane {
	final JComponent canvas;

	private final int initialWidth;

	public EdgeResizePane(JComponent canvas) {
		this.canvas = canvas;
		initialWidth = canvas.getPreferredSize().width;
		canvas.addMouseListener(new CursorMouseAdapter(this));
		canvas.addMouseMotionListener(new DragMouseAdapter(this));
	}

	/** Dragging the west edge left widens the pane, dragging it right narrows it. */
	void onMouseDrag(MouseEvent event) {
		setWidth(canvas.getPreferredSize().width - event.getX());
	}

	void onDoubleClick() {
		setWidth(initialWidth);
	}

	private void setWidth(int width) {
		canvas.setPreferredSize(new Dimension(Math.max(0, width), canvas.getPreferredSize().height));
		canvas.revalidate();
	}
}
