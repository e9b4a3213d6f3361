package app.model;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * Base for shapes in a DiagramContext; the detail starts out null and is built only on request.
 */
public abstract class DiagramShape
{
  final DiagramContext owner;
  private ShapeDetail detail;

  public DiagramShape(DiagramContext owner)
  {
    this.owner = owner;
  }

  protected void setDetail(ShapeDetail detail)
  {
    this.detail = detail;
  }

  /**
   * @return The detail of this shape, created first when {@code create} is set and none exists yet;
   *         otherwise possibly null.
   */
  public ShapeDetail getDetail(boolean create)
  {
    // The detail is created lazily, once; later calls return that same detail until setDetail
    // replaces it.
    if (detail == null && create)
    {
      setDetail(new ShapeDetail(owner));
    }

    return detail;
  }
  
  public abstract Rectangle getBounds();

  /**
   * @return The color of this shape's text; null leaves it to the diagram's default.
   */
  protected Color getTextColor()
  {
    return null;
  }
}
