/*
 * Draws a bracket figure from two parts that share this element's state: a square ShapeLabel
 * anchored at maxCorner, and a ShapeBar placed lower down. Sizes come from getDimensions(), so
 * drawShape gives the same result at any size index.
 */
package app.model;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class BracketShape extends ColorableElement {
	private ShapeLabel leftBar;
	private ShapeBar rightBar;
	
	public BracketShape(String subType) {
		super(subType);
		leftBar = new ShapeLabel(this);
		rightBar = new ShapeBar(this);
		setFillEnabled(false);
		setSegmentCount(6);
		setTextSize(12);
		// The multiplication by 1.0 turns the division into a floating-point one, so a 3-by-2
		// element gives 1.5 rather than 1.
		aspectRatio = getWidth() / (getHeight() * 1.0);
		// Size-index factors (index 2 is not set here). At index 4 and scale 1, the width is
		// multiplied by 1.375.
		widthFactors[0]  = 0.75;
		widthFactors[1]  = 0.875;
		widthFactors[3]  = 1.125;
		widthFactors[4]  = 1.375;
		widthFactors[5]  = 2.625;
		widthFactors[6]  = 4.875;
		heightFactors[0] = 0.7272727272727273;
		heightFactors[1] = 0.8181818181818182;
		heightFactors[3] = 1.1818181818181819;
		heightFactors[4] = 1.4545454545454546;
		heightFactors[5] = 2.8181818181818183;
		heightFactors[6] = 5.2727272727272725;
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
		
		double[] dims = getDimensions();
		
		double wt = dims[0];
		double ht = wt;
		// The label is drawn as a square whose side is the first dimension.
		leftBar.drawLabel(g2d, minCorner, maxCorner, wt, ht);
		// The bar is centred three quarters of the way down the second dimension; if dims[1] is
		// 40, it sits 30 below maxCorner's y.
		Point2D.Double center = new Point2D.Double(x, y + 3.0 * dims[1] / 4);
		rightBar.drawBar(g2d, minCorner, center, wt, dims[1]);
	}
}
