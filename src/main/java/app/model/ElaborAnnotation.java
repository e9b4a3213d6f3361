package app.model;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeSupport;

/**
 * A note or a drawn mark that an ElaborView reviewer put on a diagram, possibly aimed at one
 * element of it. A modified annotation is one the user has not read yet; marking it read fires
 * "markRead" on its change source.
 */
public class ElaborAnnotation
{
	private final PropertyChangeSupport changeSource = new PropertyChangeSupport(this);
	private String author;
	private String targetElement;
	private String targetItemId;
	private String targetCombinedModelId;
	private String highlightText;
	private String cellType;
	private Rectangle bounds;
	private Rectangle calloutBounds;
	private Color color;
	private boolean modified;
	private boolean showCallout;
	private String text;
	private long time;
	private String type;
	private Point[] penPoints;

	public PropertyChangeSupport getChangeSource()
	{
		return changeSource;
	}

	public void setAuthor(String author)
	{
		this.author = author;
	}

	public void setTargetElement(String targetElement)
	{
		this.targetElement = targetElement;
	}

	public void setTargetItemId(String targetItemId)
	{
		this.targetItemId = targetItemId;
	}

	public void setTargetCombinedModelId(String targetCombinedModelId)
	{
		this.targetCombinedModelId = targetCombinedModelId;
	}

	public void setHighlightText(String highlightText)
	{
		this.highlightText = highlightText;
	}

	/**
	 * Drops the highlighted text, as when a new import replaces the highlights.
	 */
	public void clearHighlight()
	{
		highlightText = null;
	}

	public void setCellType(String cellType)
	{
		this.cellType = cellType;
	}

	public Rectangle getBounds()
	{
		return bounds;
	}

	public void setBounds(Rectangle bounds)
	{
		this.bounds = bounds;
	}

	public void setCalloutBounds(Rectangle calloutBounds)
	{
		this.calloutBounds = calloutBounds;
	}

	public void setColor(Color color)
	{
		this.color = color;
	}

	public boolean isModified()
	{
		return modified;
	}

	public void setModified(boolean modified)
	{
		this.modified = modified;
	}

	/**
	 * Marks the annotation read and tells the "markRead" listeners.
	 */
	public void markRead()
	{
		boolean old = modified;
		modified = false;
		changeSource.firePropertyChange("markRead", old, false);
	}

	public void setShowCallout(boolean showCallout)
	{
		this.showCallout = showCallout;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public void setTime(long time)
	{
		this.time = time;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public Point[] getPenPoints()
	{
		return penPoints;
	}

	public void setPenPoints(Point[] penPoints)
	{
		this.penPoints = penPoints;
	}
}
