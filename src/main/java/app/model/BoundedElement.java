package app.model;

import java.awt.Rectangle;

/**
 * A line that keeps a scale and two bounds of its own: the fixed bounds it is drawn in and the
 * bounds saved before it was last resized; either may be absent.
 */
public abstract class BoundedElement extends Connector {

	private double scaleX = 1;
	private double scaleY = 1;
	private Rectangle fixedBounds;
	private Rectangle savedBounds;

	public BoundedElement(String key) {
		super(key);
	}

	public double getScaleX() {
		return scaleX;
	}

	public void setScaleX(double scaleX) {
		this.scaleX = scaleX;
	}

	public double getScaleY() {
		return scaleY;
	}

	public void setScaleY(double scaleY) {
		this.scaleY = scaleY;
	}

	public Rectangle getFixedBounds() {
		return fixedBounds == null ? null : new Rectangle(fixedBounds);
	}

	public void setFixedBounds(int x, int y, int width, int height) {
		fixedBounds = new Rectangle(x, y, width, height);
	}

	public void clearFixedBounds() {
		fixedBounds = null;
	}

	public Rectangle getSavedBounds() {
		return savedBounds == null ? null : new Rectangle(savedBounds);
	}

	public void setSavedBounds(int x, int y, int width, int height) {
		savedBounds = new Rectangle(x, y, width, height);
	}

	public void clearSavedBounds() {
		savedBounds = null;
	}
}
