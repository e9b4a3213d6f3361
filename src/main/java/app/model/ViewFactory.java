/*
 * Single-method factory that builds a DiagramView for a project and one of its model nodes.
 */
package app.model;

public abstract interface ViewFactory
{
  public abstract DiagramView createView(UmlProject project, ModelNode2 node);
}
