/*
 * A LinkElement marked Describable, built from an element type and adding nothing else.
 */
package app.model;

public class NamedComponentWrapper extends LinkElement implements Describable
{
  public NamedComponentWrapper(ElementType elementType)
  {
    super(elementType);
  }
}
