package app.model;

/**
 * The constructor casts to DBSequenceElement, so any other DiagramElement2 throws
 * ClassCastException.
 */
public class ModelWrapper5 extends ElementWrapperBase
  implements ElementWrapper
{
  protected final DBSequenceElement model;

  public ModelWrapper5(DiagramElement2 model)
  {
    super(model);
    this.model = ((DBSequenceElement)model);
  }

  public DiagramElement2 getElement()
  {
    return this.model;
  }
}
