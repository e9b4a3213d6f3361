package app.model;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;

/**
 * A figure that draws its own outline and may fill it. Its drawn size is the nominal width and
 * height times the factors of its size index (seven sizes, index 2 nominal) times the scale.
 */
public abstract class ColorableElement extends FigureModel {
	protected final double[] widthFactors = {1, 1, 1, 1, 1, 1, 1};
	protected final double[] heightFactors = {1, 1, 1, 1, 1, 1, 1};
	/**
	 * Width over height that fitDimensions keeps; 0 keeps any ratio.
	 */
	protected double aspectRatio;
	private boolean fillEnabled;
	private Color fillColor = Color.WHITE;
	private int segmentCount;
	private int textSize;
	private float scale = 1f;

	public ColorableElement(String subType) {
		super(subType);
	}

	public boolean isFillEnabled() {
		return fillEnabled;
	}

	public void setFillEnabled(boolean fillEnabled) {
		this.fillEnabled = fillEnabled;
	}

	public Color getFillColor() {
		return fillColor;
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
	}

	public void setSegmentCount(int segmentCount) {
		this.segmentCount = segmentCount;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public float getScale() {
		return scale;
	}

	/**
	 * Width and height for the current size index and scale, fitted to the aspect ratio.
	 */
	public double[] getDimensions() {
		int index = getSizeIndex();
		return fitDimensions(getWidth() * widthFactors[index] * scale, getHeight() * heightFactors[index] * scale);
	}

	/**
	 * Shrinks the longer side so that width / height equals the aspect ratio; with no ratio both
	 * stay as given.
	 */
	public double[] fitDimensions(double width, double height) {
		if (aspectRatio > 0 && height > 0) {
			if (width / height > aspectRatio) {
				width = height * aspectRatio;
			} else {
				height = width / aspectRatio;
			}
		}
		return new double[] {width, height};
	}

	/**
	 * Top-left, top-right, bottom-left, bottom-right of the drawn size, centred on the x of
	 * maxCorner with its y as the top edge.
	 */
	public Point2D[] computeCorners(Point2D minCorner, Point2D maxCorner) {
		double[] dims = getDimensions();
		double x = maxCorner.getX();
		double y = maxCorner.getY();
		return new Point2D[] {new Point2D.Double(x - dims[0] / 2, y), new Point2D.Double(x + dims[0] / 2, y),
				new Point2D.Double(x - dims[0] / 2, y + dims[1]), new Point2D.Double(x + dims[0] / 2, y + dims[1])};
	}

	/**
	 * Also carries the fill flag and fill color over.
	 */
	@Override
	public FigureModel copy() {
		ColorableElement copy = (ColorableElement) super.copy();
		copy.fillEnabled = fillEnabled;
		copy.fillColor = fillColor;
		return copy;
	}

	public abstract void drawShape(Graphics2D g2d, Point2D minCorner, Point2D maxCorner);

	/**
	 * Fills the outline with the fill color when asked, then strokes it with the line width and
	 * color.
	 */
	void paintOutline(Graphics2D g2d, Shape outline, boolean filled) {
		g2d.setStroke(new BasicStroke(getLineWidth()));
		if (filled) {
			g2d.setColor(fillColor);
			g2d.fill(outline);
		}
		g2d.setColor(getColor());
		g2d.draw(outline);
	}
}
