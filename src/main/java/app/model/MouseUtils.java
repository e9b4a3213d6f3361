package app.model;

import java.awt.event.MouseEvent;

/**
 * Mouse event tests shared by the listeners.
 */
final class MouseUtils
{
	private MouseUtils()
	{
	}

	/** A second click of the same gesture (click count 2). */
	static boolean isDoubleClick(MouseEvent e)
	{
		return e.getClickCount() == 2;
	}
}
