/*
 * Wraps a LogicalItem as a ModelComponent and passes the name, entity kind, descriptor and child
 * items through to it. Equality and hash code both come from the wrapped item, so wrappers around
 * equal items count as equal keys in hash-based collections.
 */
package app.model;

public class DiagramElementWrapper3 implements ModelComponent
{
  private final LogicalItem wrapped;

  public DiagramElementWrapper3(LogicalItem wrapped)
  {
    this.wrapped = wrapped;
  }

  @Override
  public boolean equals(Object o)
  {
    if (o instanceof DiagramElementWrapper3)
    {
      // Any argument that is not a wrapper falls through to Object.equals, which compares
      // identity, so that branch always returns false and a wrapper never equals the bare item.
      return wrapped.equals(((DiagramElementWrapper3) o).wrapped);
    }
    else
      {
      return super.equals(o);
    }
  }

  @Override
  public int hashCode()
  {
    return wrapped.hashCode();
  }

  public Commentable getWrapped()
  {
    return wrapped;
  }

  public String getName()
  {
    return wrapped.getName();
  }

  public String getContainerKind()
  {
    String entityName = wrapped.getEntityName();

    // Only the two recognised entity names map to themselves. Any other name, or null, yields
    // null, because the equals calls are made on the literals.
    if ("Container".equals(entityName))
    {
      return "Container";
    }
    else if ("Diagram".equals(entityName))
    {
      return "Diagram";
    }
    else
      {
      return null;
    }
  }

  public DiagramSettings3 getDescriptor()
  {
    // Only DiagramElement4 items get a descriptor. Any other item returns null, so callers must
    // check the result.
    if (wrapped instanceof DiagramElement4)
    {
      return ItemWrapper.createWrapper((DiagramElement4) wrapped);
    }
    else
      {
      return null;
    }
  }

  public ModelComponent[] getFormattedItems()
  {
    return ElementList9.wrapHandles(wrapped.getItems());
  }

}
