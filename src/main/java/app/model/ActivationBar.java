package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An activation bar of a lifeline: its vertical position and height, and the bars nested in it.
 */
public class ActivationBar
{
	private int y;

	private int height;

	private final List children = new ArrayList();

	public void setY(int y)
	{
		this.y = y;
	}

	public void setHeight(int height)
	{
		this.height = height;
	}

	public void addChild(ActivationBar child)
	{
		children.add(child);
	}
}
