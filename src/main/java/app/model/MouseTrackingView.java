package app.model;

import java.awt.event.MouseEvent;

/**
 * A view that follows the mouse entering, leaving, pressing and releasing over it.
 */
interface MouseTrackingView {

	void handleMouseEntered(MouseEvent event);

	void handleMouseExited(MouseEvent event);

	void handleMousePressed(MouseEvent event);

	void handleMouseReleased(MouseEvent event);
}
