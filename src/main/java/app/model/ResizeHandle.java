/*
 * Defines a 5-by-5 pixel handle in the owner component's bottom-left corner with a south-west
 * resize cursor. It ignores drag start and drag end and always reports itself as not visible.
 */
package app.model;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;

public class ResizeHandle extends ResizeHandleBase {

	final Component owner;

	public ResizeHandle(Component owner) {
		super(owner, new Cursor(Cursor.SW_RESIZE_CURSOR));
		this.owner = owner;
	}

	@Override
	public void updateBounds() {
		// Recomputed from the owner's height on each call. For a component 200 pixels high, the
		// bounds are (0,195,5,5).
		bounds = new Rectangle(0, owner.getHeight() - 5, 5, 5);
	}

	@Override
	public void onDragStart(Point point) {
	}

	@Override
	public void onDragEnd(Point point) {
	}

	@Override
	public boolean isVisible() {
		return false;
	}
}
