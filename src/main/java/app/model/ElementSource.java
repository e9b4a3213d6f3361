package app.model;

import java.awt.Rectangle;

/**
 * A shape placed along an axis of its diagram: its orientation, its relative position on the
 * axis and its bounds.
 */
public interface ElementSource {
	int getOrientation();

	double getRelativePosOnAxis();

	Rectangle getBounds();
}
