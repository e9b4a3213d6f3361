/*
 * Wraps a diagram element, cast to ActivityActionElement, and reports its flagged state; any other
 * element type makes the constructor throw ClassCastException.
 */
package app.model;

public class ReadOnlyElementWrapper extends ElementBase implements Flaggable3
{
  protected final ActivityActionElement model;

  public ReadOnlyElementWrapper(DiagramElement2 model)
  {
    super(model);
    this.model = (ActivityActionElement) model;
  }

  @Override
  public DiagramElement2 getElement()
  {
    return this.model;
  }

  @Override
  public boolean isFlagged()
  {
    return this.model.isFlagged();
  }
}
