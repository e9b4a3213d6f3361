package app.model;

/**
 * The last mouse position and button state of the canvas, shared by every canvas (static).
 */
final class MouseTracker
{
	private static int x;
	private static int y;
	private static int pressX;
	private static int pressY;
	private static boolean pressed;
	private static boolean dragged;

	private MouseTracker()
	{
	}

	static void setX(int value)
	{
		x = value;
	}

	static void setY(int value)
	{
		y = value;
	}

	static void setPressX(int value)
	{
		pressX = value;
	}

	static void setPressY(int value)
	{
		pressY = value;
	}

	static void setPressed(boolean value)
	{
		pressed = value;
	}

	static void setDragged(boolean value)
	{
		dragged = value;
	}
}
