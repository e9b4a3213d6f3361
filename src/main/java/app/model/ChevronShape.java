/*
 * Draws a chevron as a ShapeLabel over a ShapeBar, both scaled from this element's size index and
 * scale. The label takes half of the scaled height and the bar takes a quarter, each anchored
 * below maxCorner.
 */
package app.model;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ChevronShape extends ColorableElement {
	private ShapeLabel topShape;
	private ShapeBar bottomShape;
	
	public ChevronShape(String subType) {
		super(subType);
		setFillEnabled(false);
		topShape = new ShapeLabel(this);
		bottomShape = new ShapeBar(this);
		setSegmentCount(6);
		setTextSize(10);
		// Index 2 is not set here. At index 4 with scale 1, a height of 28 becomes 28 × 1.4285714
		// = 40.
		widthFactors[0]  = 0.75;
		widthFactors[1]  = 0.875;
		widthFactors[3]  = 1.125;
		widthFactors[4]  = 1.375;
		widthFactors[5]  = 2.625;
		widthFactors[6]  = 4.875;
		heightFactors[0] = 0.7142857142857143;
		heightFactors[1] = 0.8571428571428571;
		heightFactors[3] = 1.2142857142857142;
		heightFactors[4] = 1.4285714285714286;
		heightFactors[5] = 2.857142857142857;
		heightFactors[6] = 5.428571428571429;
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
		// With a height of 40, the label's corner goes 20 below y and the label is 20 high.
		double dy = height / 2;
		Point2D corner = new Point2D.Double(x, y + dy);
		topShape.drawLabel(g2d, minCorner, corner, width, height / 2);
		dy = height / 4;
		// The same point object is moved after the label is drawn. The bar then sits 10 below y
		// and is 10 high.
		corner.setLocation(x, y + dy);
		bottomShape.drawBar(g2d, minCorner, corner, width, height / 4);
	}
}
