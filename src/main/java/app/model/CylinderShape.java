/*
 * Draws a cylinder as a ShapeLabel on top and a ShapeBar drawn twice beneath it, all sized from
 * getDimensions(). Both bar draws reuse one centre point, which is moved between calls.
 */
package app.model;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class CylinderShape extends ColorableElement {
	private ShapeLabel topEllipse;
	private ShapeBar bottomEllipse;
	
	public CylinderShape(String subType) {
		super(subType);
		setTextSize(12);
		setSegmentCount(6);
		// The multiplication by 1.0 turns the width/height division into a floating-point one.
		aspectRatio = getWidth() / (getHeight() * 1.0);
		setFillEnabled(false);
		topEllipse = new ShapeLabel(this);
		bottomEllipse = new ShapeBar(this);
		// Index 2 is not set. At index 5 with scale 1, the width is multiplied by 2.625.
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
		
		double[] dims = getDimensions();
		
		double wt = dims[0];
		double ht = dims[0];
		
		// The top part is drawn as a square whose side is the first dimension.
		topEllipse.drawLabel(g2d, minCorner, maxCorner, wt, ht);
		// If dims[1] is 40, the first bar is centred 30 below maxCorner and the second is centred
		// 40 below it.
		double yInc = 3.0 * dims[1] / 4;
		double y = maxCorner.getY() + yInc;
		Point2D center = new Point2D.Double(maxCorner.getX(), y);
		bottomEllipse.drawBar(g2d, minCorner, center, wt, dims[1]);
		y = maxCorner.getY() + dims[1];
		center.setLocation(maxCorner.getX(), y);
		bottomEllipse.drawBar(g2d, minCorner, center, wt, dims[1]);
	}
}
