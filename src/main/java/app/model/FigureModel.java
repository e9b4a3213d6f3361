package app.model;

import java.awt.Color;
import java.util.Objects;

/**
 * Style of a figure drawn at a connector end: its type name, size index, nominal width and
 * height, line width and line color.
 */
public class FigureModel {
	private final String type;
	/**
	 * Index into the size factor tables of a shape; 2 is the nominal size.
	 */
	private int size = 2;
	private int width = 10;
	private int height = 10;
	private int lineWidth = 1;
	private Color color = Color.BLACK;

	public FigureModel(String type) {
		this.type = type;
	}

	public int getSizeIndex() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	/**
	 * Same class, type, size, width, height, line width and color (two null colors match).
	 */
	public boolean hasSameStyle(FigureModel other) {
		return other.getClass() == getClass() && Objects.equals(type, other.type) && size == other.size
				&& width == other.width && height == other.height && lineWidth == other.lineWidth
				&& Objects.equals(color, other.color);
	}

	/**
	 * A new figure of the same class, built through its (String) constructor from the type, with
	 * this style copied onto it.
	 */
	public FigureModel copy() {
		FigureModel copy;
		try {
			copy = getClass().getConstructor(String.class).newInstance(type);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot copy " + getClass().getName(), e);
		}
		copy.size = size;
		copy.width = width;
		copy.height = height;
		copy.lineWidth = lineWidth;
		copy.color = color;
		return copy;
	}
}
