package app.model;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import javax.swing.JPanel;

/**
 * A panel whose view is dragged with the mouse: the drag moves the view by the distance from
 * the last press point.
 */
public class DiagramCanvas extends JPanel
{
	/** Where the mouse was last pressed or dragged to. */
	Point pressPoint;

	private final Point offset = new Point();

	public DiagramCanvas()
	{
		addMouseListener(new CanvasPressHandler(this));
		addMouseMotionListener(new CanvasDragHandler(this));
	}

	void handleDrag(MouseEvent event)
	{
		Point point = event.getPoint();
		if (pressPoint != null)
		{
			offset.translate(point.x - pressPoint.x, point.y - pressPoint.y);
			repaint();
		}
		pressPoint = point;
	}

	/** The view's contents are painted moved by the dragged offset. */
	@Override
	protected void paintChildren(Graphics g)
	{
		g.translate(offset.x, offset.y);
		super.paintChildren(g);
		g.translate(-offset.x, -offset.y);
	}
}
