/*
 * Captures every argument of DiagramContainer.renderImage so the render can run wherever a
 * Runnable is accepted, and keeps the result for the caller to collect afterwards.
 */
package app.model;

import java.awt.Container;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

class ImageRenderTask implements Runnable
{
  public ImageRenderTask(DiagramContainer diagramContainer, DiagramElement4 element, int width, int height, boolean transparent, boolean visible, int type, Container container, Rectangle bounds, boolean scaled, RenderSettings options, Point2D location, RenderTransform transform)
  {
    this.diagramContainer = diagramContainer;
    this.element = element;
    this.width = width;
    this.height = height;
    this.transparent = transparent;
    this.visible = visible;
    this.type = type;
    this.container = container;
    this.bounds = bounds;
    this.scaled = scaled;
    this.options = options;
    this.location = location;
    this.transform = transform;
  }

  public void run()
  {
    // Each call renders again with the stored arguments and overwrites image with the newest
    // result.
    image = diagramContainer.renderImage(element, width, height, transparent, visible, type, container, bounds, scaled, options, location, transform);
  }

  /**
   * Returns null until run has finished once, because image starts at its default value.
   */
  public Image getImage()
  {
    return image;
  }

  private DiagramElement4 element;

  private int width;

  private int height;

  private boolean transparent;

  private boolean visible;

  private int type;

  private Container container;

  private Rectangle bounds;

  private boolean scaled;

  private RenderSettings options;

  private Point2D location;

  private RenderTransform transform;

  private Image image;

  final DiagramContainer diagramContainer;
}
