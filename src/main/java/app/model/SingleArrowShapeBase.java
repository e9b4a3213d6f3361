/*
 * Writes arrow-shape diagram elements under the type name SESingleArrowShape, or under a name a
 * subclass passes in, and leaves property writing to the superclass.
 */
package app.model;

import java.util.Collection;

public abstract class SingleArrowShapeBase extends AbstractNamedType
{
  protected SingleArrowShapeBase(String typeName)
  {
    super(typeName);
  }

  public SingleArrowShapeBase()
  {
    super("SESingleArrowShape");
  }

  @Override
  protected DataNode writeProperties(DataNode shape, DiagramElement2 element, Collection elements)
  {
    // The superclass result replaces shape, and that node is what gets returned.
    shape = super.writeProperties(shape, element, elements);

    // fails early when the element is not an arrow shape
    ArrowShape arrowShape = (ArrowShape) element;

    return shape;
  }
}
