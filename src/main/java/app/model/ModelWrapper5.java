/*
 * Wraps a diagram element that must be a DBSequenceShape, casting it once in the constructor,
 * which throws ClassCastException for any other type.
 */
package app.model;

public class ModelWrapper5 extends ElementWrapperBase
  implements MarkerBase
{
  protected final DBSequenceShape model;

  public ModelWrapper5(DiagramElement2 model)
  {
    super(model);
    this.model = ((DBSequenceShape)model);
  }

  public DiagramElement2 getElement()
  {
    return this.model;
  }
}
