/*
 * Wraps a diagram element as a SysMLValueTypeShape and forwards line width and line style to it;
 * each setter calls checkModifiable before changing the model.
 */
package app.model;

public class ElementWrapper26 extends ElementWrapperBase implements Selectable2
{
  protected final SysMLValueTypeShape model;

  public ElementWrapper26(DiagramElement2 model)
  {
    super(model);

    // The cast throws ClassCastException unless the element passed in is a SysMLValueTypeShape.
    this.model = (SysMLValueTypeShape)model;
  }

  @Override
  public DiagramElement2 getElement()
  {
    return this.model;
  }

  public void setLineWidth(int width)
  {
    this.checkModifiable();
    this.model.setLineWidth(width);
  }

  public int getLineWidth()
  {
    return this.model.getLineWidth();
  }

  public void setLineStyle(int lineStyle)
  {
    this.checkModifiable();
    this.model.setLineStyle(lineStyle);
  }

  public int getLineStyle()
  {
    return this.model.getLineStyle();
  }
}
