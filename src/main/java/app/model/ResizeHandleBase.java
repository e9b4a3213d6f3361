package app.model;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A drag handle on a component: the area it covers, in the component's coordinates, and the cursor
 * shown over it.
 */
public abstract class ResizeHandleBase {

	protected final Component component;
	protected final Cursor cursor;
	protected Rectangle bounds = new Rectangle();

	protected ResizeHandleBase(Component component, Cursor cursor) {
		this.component = component;
		this.cursor = cursor;
	}

	/** Recomputes bounds from the component's current size. */
	public abstract void updateBounds();

	public abstract void onDragStart(Point point);

	public abstract void onDragEnd(Point point);

	public boolean isVisible() {
		return true;
	}
}
