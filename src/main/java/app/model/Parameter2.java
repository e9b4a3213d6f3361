package app.model;

import java.awt.Point;

/**
 * The place of one element on a diagram as an ElaborView file gives it: its id, its bounds and,
 * for a connector, its points.
 */
public class Parameter2
{
	private String id;
	private int x;
	private int y;
	private int width;
	private int height;
	private Point[] connectorPoints;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setX(int x)
	{
		this.x = x;
	}

	public void setY(int y)
	{
		this.y = y;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public void setHeight(int height)
	{
		this.height = height;
	}

	public java.awt.Rectangle getBounds()
	{
		return new java.awt.Rectangle(x, y, width, height);
	}

	public void setConnectorPoints(Point[] connectorPoints)
	{
		this.connectorPoints = connectorPoints;
	}
}
