/*
 * Replaces the polygon's points with four corners at (0,50), (50,50), (50,100) and (0,100), shifts
 * them vertically and closes the figure.
 */
package app.model;

import java.awt.Point;

public class DiamondFigure extends PolygonFigure
{
	@Override
	public void drawDiamond(int maxH)
	{
		// The old points are cleared first; without this, repeated calls would keep adding corners
		// to the same polygon.
		clearPoints();

		Point point1 = new Point();
		Point point2 = new Point();
		Point point3 = new Point();
		Point point4 = new Point();
		int xStart = 0;
		int yStart = 50;
		point1.y = yStart;
		point1.x = xStart;

		point2.y = yStart;
		point2.x = xStart + 50;

		point3.y = yStart + 50;
		point3.x = xStart + 50;

		point4.y = yStart + 50;
		point4.x = xStart;

		addPoint(point1);
		addPoint(point2);
		addPoint(point3);
		addPoint(point4);				

		// The shift is maxH - 50. For example, maxH 120 passes 70 to translateY, and maxH 50
		// passes 0.
		translateY(maxH - 50);
		close();
	}

}
