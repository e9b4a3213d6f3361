/*
 * Draws a process figure: a small ShapeLabel square at maxCorner, with an ArcShape below it that
 * is 1.4 times the first dimension wide. computeCorners predicts the bounding box with the same
 * 1.4 width factor plus an extra quarter of the height, so that the box covers both parts.
 */
package app.model;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ProcessShape extends ColorableElement {
	private ArcShape mainBox;
	private ShapeLabel innerLine;
	private double cornerRatio = 1/3d;

	public ProcessShape(String subType) {
		super(subType);
		setTextSize(15);
		setSegmentCount(5);
		aspectRatio = getWidth() / (getHeight() * 1.0);
		mainBox = new ArcShape(this);
		innerLine = new ShapeLabel(this);
		// Index 2 is not set. At index 4 with scale 1, the width is multiplied by
		// 1.4545454545454546.
		widthFactors[0]  = 0.7272727272727273;
		widthFactors[1]  = 0.8181818181818182;
		widthFactors[3]  = 1.1818181818181819;
		widthFactors[4]  = 1.4545454545454546;
		widthFactors[5]  = 2.8181818181818183;
		widthFactors[6]  = 5.2727272727272725;
		heightFactors[0] = 0.7037037037037037;
		heightFactors[1] = 0.8148148148148148;
		heightFactors[3] = 1.2222222222222223;
		heightFactors[4] = 1.4444444444444444;
		heightFactors[5] = 2.925925925925926;
		heightFactors[6] = 5.592592592592593;
		
		setFillEnabled(true);
	}

	@Override
	public void drawShape(Graphics2D g2d, Point2D minCorner, Point2D maxCorner) {
		double x = maxCorner.getX();
		double y = maxCorner.getY();
		double[] dims = getDimensions();
		double height = dims[1] / 4;
		// The label is a square a quarter of the second dimension high; if dims[1] is 40, it is 10
		// by 10.
		innerLine.drawLabel(g2d, minCorner, maxCorner, dims[1] / 4, dims[1] / 4);
		Point2D.Double center = new Point2D.Double(x, y + height);
		// The fill state is saved and turned off only while the arc is drawn, then restored, so
		// the caller's setting survives.
		boolean fastMode = isFillEnabled();
		setFillEnabled(false);
		// The arc is placed below the label and spans the full second dimension.
		mainBox.drawArc(g2d, minCorner, center, dims[0] * 1.4, dims[1]);
		setFillEnabled(fastMode);
	}

	@Override
	public Point2D[] computeCorners(Point2D minCorner, Point2D maxCorner) {
		Point2D.Double[] corners = new Point2D.Double[4];
		double x = maxCorner.getX();
		double y = maxCorner.getY();
		int index = getSizeIndex();
		float scale = getScale();
		double wf = widthFactors[index] * scale;
		double hf = heightFactors[index] * scale;
		double width = getWidth();
		double height = getHeight();
		// The requested height is 1.25 times the scaled height. For a width of 100 and a height of
		// 40 at factor 1, the request is 140 by 50 before fitDimensions adjusts it.
		double[] fits = fitDimensions(width * wf * 1.4, height * hf + height * hf / 4);
		// The box is centred horizontally on x. The first two corners are at y, and the last two
		// are fits[1] lower.
		corners[0] = new Point2D.Double(x - fits[0] / 2, y);
		corners[1] = new Point2D.Double(x + fits[0] / 2, y);
		corners[2] = new Point2D.Double(x - fits[0] / 2, y + fits[1]);
		corners[3] = new Point2D.Double(x + fits[0] / 2, y + fits[1]);
		return corners;
	}
}
