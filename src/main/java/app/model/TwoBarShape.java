/*
 * Draws a ShapeLabel square with three ShapeBar draws below it, all sized from getDimensions().
 * One centre point is reused and moved between the bar calls.
 */
package app.model;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class TwoBarShape extends ColorableElement {
	private ShapeLabel topBar;
	private ShapeBar bottomBar;
	
	public TwoBarShape(String subType) {
		super(subType);
		setTextSize(14);
		setSegmentCount(6);
		// The multiplication by 1.0 turns the width/height division into a floating-point one.
		aspectRatio = getWidth() / (getHeight() * 1.0);
		// Fill is off while topBar is created and back on before bottomBar is created, so the
		// element ends construction with fill enabled.
		setFillEnabled(false);
		topBar = new ShapeLabel(this);
		setFillEnabled(true);
		bottomBar = new ShapeBar(this);
		// Index 2 is not set. At index 4 with scale 1, a height of 36 becomes 36 × 1.3888888 = 50.
		widthFactors[0]  = 0.75d;
		widthFactors[1]  = 0.875d;
		widthFactors[3]  = 1.125d;
		widthFactors[4]  = 1.375d;
		widthFactors[5]  = 2.625d;
		widthFactors[6]  = 4.875d;
		heightFactors[0] = 0.6666666666666666;
		heightFactors[1] = 0.7777777777777778;
		heightFactors[3] = 1.1666666666666667;
		heightFactors[4] = 1.3888888888888888;
		heightFactors[5] = 2.7777777777777777;
		heightFactors[6] = 5.277777777777778;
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
		double ht = wt;
		
		topBar.drawLabel(g2d, minCorner, maxCorner, wt, ht);
		// If dims[1] is 50, the first bar is centred 35 below maxCorner.
		double yInc = dims[1] * 35.0 / 50.0;
		double y = maxCorner.getY() + yInc;
		Point2D center = new Point2D.Double(maxCorner.getX(), y);
		bottomBar.drawBar(g2d, minCorner, center, wt, dims[1]);
		// The next two calls both place the bar dims[1] below maxCorner, so the same bar is drawn
		// twice at 50 in that example.
		y = maxCorner.getY() + dims[1];
		center.setLocation(maxCorner.getX(), y);
		bottomBar.drawBar(g2d, minCorner, center, wt, dims[1]);
		y = maxCorner.getY() + dims[1];
		center.setLocation(maxCorner.getX(), y);
		bottomBar.drawBar(g2d, minCorner, center, wt, dims[1]);
	}
}
