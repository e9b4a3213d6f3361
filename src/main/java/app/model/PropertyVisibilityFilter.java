package app.model;

/**
 * Denies every action except editing a fixed set of properties and moving into the group keyed
 * "name".
 */
public class PropertyVisibilityFilter
implements SelectionFilter
{
  private final SelectionHandler filterState = new SelectionHandler() {};

  public boolean isEditable(ModelNode2 paramElement)
  {
    return false;
  }

  /**
   * Only name, modelType and the code-detail properties listed below are editable. The property
   * name must not be null.
   */
  public boolean isEditableWith(ModelNode2 paramElement, PropertyDescriptor paramPropertyDescriptor)
  {
    String str = paramPropertyDescriptor.getName();
    if ((str.equals("name")) || (str.equals("modelType")))
      return true;
    if ((str.equals("connectToCodeModel")) || (str.equals("codeSignature")) || (str.equals("javaDetail")) || (str.equals("ormDetail")) || (str.equals("xsDetail")) || (str.equals("dotnetCodeDetail")) || (str.equals("ejbCodeDetail")))
      return true;
    return false;
  }

  /**
   * The group key must not be null either.
   */
  public boolean isMovableTo(DiagramElement4 paramTreeNode, RuleResultSink paramGroupNode)
  {
    if (paramGroupNode.getName().equals("name"))
      return true;
    return false;
  }

  public boolean canDropOn(DiagramElement2 paramTreeNode, PropertyDescriptor2 paramGroup)
  {
    return false;
  }

  public boolean isDeletable(DiagramElement4 paramTreeNode)
  {
    return false;
  }

  public boolean isMovable(DiagramElement4 paramTreeNode)
  {
    return false;
  }

  public boolean isVisible(ModelNode2 paramElement)
  {
    return false;
  }

  public SelectionHandler getHandler()
  {
    return this.filterState;
  }
}
