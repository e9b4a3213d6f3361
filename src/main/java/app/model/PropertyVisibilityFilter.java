/*
 * A SelectionFilter that allows almost nothing. Only the name and modelType properties and a fixed
 * group of code-detail properties are editable, and a move is allowed only when the target's name
 * is "name". Every other query returns false.
 */
package app.model;

public class PropertyVisibilityFilter
implements SelectionFilter
{
  /**
   * One anonymous SelectionHandler is created per filter, and getHandler returns that same
   * instance each time.
   */
  private final SelectionHandler filterState = new SelectionHandler() {};

  public boolean isEditable(ModelNode2 node)
  {
    return false;
  }

  public boolean isEditableWith(ModelNode2 node, PropertyDescriptor descriptor)
  {
    // The name is compared with equals, so a descriptor whose name is null throws
    // NullPointerException. Matching is exact and case-sensitive.
    String str = descriptor.getName();
    if ((str.equals("name")) || (str.equals("modelType")))
      return true;
    // These are the code-related property names, such as connectToCodeModel, codeSignature and
    // javaDetail, that stay editable.
    if ((str.equals("connectToCodeModel")) || (str.equals("codeSignature")) || (str.equals("javaDetail")) || (str.equals("ormDetail")) || (str.equals("xsDetail")) || (str.equals("dotnetCodeDetail")) || (str.equals("ejbCodeDetail")))
      return true;
    return false;
  }

  public boolean isMovableTo(DiagramElement4 element, RuleResultSink target)
  {
    // Only the target's name decides, and the element argument is not examined.
    if (target.getName().equals("name"))
      return true;
    return false;
  }

  public boolean canDropOn(DiagramElement2 target, PropertyDescriptor2 descriptor)
  {
    return false;
  }

  public boolean isDeletable(DiagramElement4 element)
  {
    return false;
  }

  public boolean isMovable(DiagramElement4 element)
  {
    return false;
  }

  public boolean isVisible(ModelNode2 node)
  {
    return false;
  }

  public SelectionHandler getHandler()
  {
    return this.filterState;
  }
}
