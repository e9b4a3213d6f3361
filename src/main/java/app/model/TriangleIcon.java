package app.model;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

/**
 * Utility class representing a triangle icon.
 * 
 */
public class TriangleIcon implements Icon {
	/**
	 * Only these two values draw anything. paintIcon has no default case, so any other direction
	 * paints nothing.
	 */
	public static final int DIRECTION_UP = 0;
	public static final int DIRECTION_DOWN = 1;

	private final static Color DEFAULT_COLOR = Color.DARK_GRAY;
	/**
	 * The default icon is 6 by 6 pixels.
	 */
	private final static int DEFAULT_SIZE = 6;

	private Color color;
	private int size;
	private int direction;

	/**
	 * Creates an icon with the default color and size.
	 * 
	 * @param direction one of DIRECTION_UP or DIRECTION_DOWN.
	 */
	public TriangleIcon(int direction) {
		// The direction is stored unchecked, so an unknown value yields a blank icon of full size.
		configure(DEFAULT_COLOR, DEFAULT_SIZE, direction);
	}

	/**
	 * Main constructor.
	 * 
	 * @param color the color to paint the icon with.
	 * @param size the size of the icon; width and height are the same.
	 * @param direction one of DIRECTION_UP or DIRECTION_DOWN.
	 */
	public TriangleIcon(Color color, int size, int direction) {
		configure(color, size, direction);
	}

	/* (non-Javadoc)
	 * 
	 * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int) */
	@Override
	public void paintIcon(Component component, Graphics graphics, int x, int y) {
		// Based on currently requested direction, draw icon
		switch (direction) {
		case DIRECTION_UP:
			drawUpTriangle(graphics, x, y);
			break;
		case DIRECTION_DOWN:
			drawDownTriangle(graphics, x, y);
			break;
		}
	}

	/* (non-Javadoc)
	 * 
	 * @see javax.swing.Icon#getIconWidth() */
	@Override
	public int getIconWidth() {
		// Width and height are both size, and nothing checks that it is positive.
		return size;
	}

	/* (non-Javadoc)
	 * 
	 * @see javax.swing.Icon#getIconHeight() */
	@Override
	public int getIconHeight() {
		return size;
	}

	/**
	 * Configuration method.
	 * 
	 * @param color
	 * @param size
	 * @param direction
	 */
	private void configure(Color color, int size, int direction) {
		this.color = color;
		this.size = size;
		this.direction = direction;
	}

	/**
	 * Draw a triangle pointing down.
	 * 
	 * @param graphics graphics context.
	 * @param x upper left x coordinate of the icon.
	 * @param y upper left y coordinate of the icon.
	 */
	private void drawDownTriangle(Graphics graphics, int x, int y) {
		// The Graphics passed in must be a Graphics2D, or the cast throws ClassCastException.
		Graphics2D g2 = (Graphics2D) graphics;

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		try {
			// For size 6 at (0,0), the points are (0,0), (6,0) and (3,6). For odd sizes, size/2
			// rounds down, so size 7 puts the apex at x+3.
			int[] xCoords = new int[] { x, x + size, x + (size / 2) };
			int[] yCoords = new int[] { y, y, y + size };

			graphics.setColor(color);
			graphics.fillPolygon(xCoords, yCoords, xCoords.length);
		} finally {
			// The finally block resets antialiasing even if filling throws, so later painting on
			// this context does not inherit it.
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_DEFAULT);
		}
	}

	/**
	 * Draw a triangle pointing up.
	 * 
	 * @param graphics graphics context.
	 * @param x upper left x coordinate of the icon.
	 * @param y upper left y coordinate of the icon.
	 */
	private void drawUpTriangle(Graphics graphics, int x, int y) {
		Graphics2D g2 = (Graphics2D) graphics;

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		try {
			int[] xCoords = new int[] { x, x + size, x + (size / 2) };
			// This is the down triangle flipped. The base is at y+size and the apex at y, so size
			// 6 at (0,0) gives (0,6), (6,6) and (3,0).
			int[] yCoords = new int[] { y + size, y + size, y };

			graphics.setColor(color);
			graphics.fillPolygon(xCoords, yCoords, xCoords.length);
		} finally {
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_DEFAULT);
		}
	}
}
