/*
 * Draws two stacked RoundBarShape bars with fill enabled. Each bar is half the scaled height, and
 * the second starts where the first ends.
 */
package app.model;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class DoubleBarShape extends ColorableElement {
	private RoundBarShape bodyShape;
	
	public DoubleBarShape(String subType) {
		super(subType);
		setTextSize(12);
		setSegmentCount(7);
		bodyShape = new RoundBarShape(this);
		setFillEnabled(true);
		// Index 2 is not set. At index 4 with scale 1, a height of 36 becomes 36 × 1.3888888 = 50.
		widthFactors[0]  = 0.6666666666666666;
		widthFactors[1]  = 0.7777777777777778;
		widthFactors[3]  = 1.2222222222222223;
		widthFactors[4]  = 1.4444444444444444;
		widthFactors[5]  = 2.888888888888889;
		widthFactors[6]  = 5.555555555555555;
		heightFactors[0] = 0.6666666666666666;
		heightFactors[1] = 0.7777777777777778;
		heightFactors[3] = 1.2222222222222223;
		heightFactors[4] = 1.3888888888888888;
		heightFactors[5] = 2.888888888888889;
		heightFactors[6] = 5.555555555555555;
	}

	@Override
	public void drawShape(Graphics2D g2d, Point2D minCorner, Point2D maxCorner) {
		int index = getSizeIndex();
		float scale = getScale();
		double wf = widthFactors[index] * scale;
		double hf = heightFactors[index] * scale;
		double width = getWidth() * wf;
		double height = getHeight() * hf;
		double x = maxCorner.getX();
		double y = maxCorner.getY();
		// With a height of 50, each bar is 25 high.
		bodyShape.drawRoundBar(g2d, minCorner, maxCorner, width, height / 2);
		Point2D.Double center = new Point2D.Double(x, y + height / 2);
		// The second bar gets the shifted point as both corners, 25 below y in that example.
		bodyShape.drawRoundBar(g2d, center, center, width, height / 2);
	}
}
