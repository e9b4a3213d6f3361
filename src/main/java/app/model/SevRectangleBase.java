/*
 * A named type whose default name is SEVPRectangle. Property writing delegates to the base class
 * and returns the node it produced.
 */
package app.model;

import java.util.Collection;

public abstract class SevRectangleBase extends AbstractNamedType
{
  protected SevRectangleBase(String name)
  {
    super(name);
  }

  public SevRectangleBase()
  {
    super("SEVPRectangle");
  }

  @Override
  protected DataNode writeProperties(DataNode node, DiagramElement2 element, Collection groupForeignKeys)
  {
    DataNode result = super.writeProperties(node, element, groupForeignKeys);

    // The cast still enforces the element type: an element that is not a SEVPRectangleElement
    // throws ClassCastException after the base write has run.
    SEVPRectangleElement dest = (SEVPRectangleElement) element;

    return result;
  }
}
