/*
 * Forwards shape additions and removals to its listeners only when the DefaultShapeFilter reports
 * that it accepted the add or remove, so a shape the filter refuses raises no event.
 */
package app.model;

public class ElementChangeListener extends ElementListenerBase
{
  private ShapeList filter = new DefaultShapeFilter();

  public ElementChangeListener(DiagramContainer container)
  {
    super(container);
  }

  public void handleAdded(BitmapShapeElement element)
  {
    if (this.filter.addShape(element))
      fireAdded();
  }

  public void handleRemoved(BitmapShapeElement element)
  {
    if (this.filter.removeShape(element))
      fireRemoved();
  }
}
