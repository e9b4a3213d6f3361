/*
 * Diagram node that is also an ItemContainer, forwarding every item call to an
 * ItemContainerSupport delegate. It extends the inherited copy, serialization and
 * type-registration steps so that items go with the node, always running the superclass step first
 * and the delegate step second.
 */
package app.model;

import java.io.IOException;

public class ElementContainer extends RequirementDiagramNode implements ItemContainer
{
  private ItemContainerSupport delegate;

  public void addMessage(String text)
  {
    delegate.addMessage(text);
  }

  public ElementContainer()
  {
    // Each instance gets its own delegate, created with this node as its argument.
    delegate = new ItemContainerSupport(this);
  }

  public void setItems(ContainerItem[] value)
  {
    delegate.setItems(value);
  }

  public ContainerItem[] getItems()
  {
    return delegate.getItems();
  }

  public boolean addItem(ContainerItem element)
  {
    return delegate.addItem(element);
  }

  public boolean removeItem(ContainerItem element)
  {
    return delegate.removeItem(element);
  }

  public ContainerItem getItem(int index)
  {
    return delegate.getItem(index);
  }

  public int getItemCount()
  {
    return delegate.getItemCount();
  }

  public int indexOfItem(ContainerItem element)
  {
    return delegate.indexOfItem(element);
  }

  public int indexOfName(String name)
  {
    return delegate.indexOfName(name);
  }

  public ContainerItem findItem(String name, boolean deep)
  {
    return delegate.findItem(name, deep);
  }

  @Override
  public void copyPropertiesTo(DiagramElement2 diagramElement)
  {
    super.copyPropertiesTo(diagramElement);
    // Items go only to targets that are also ItemContainers; any other target gets just the
    // inherited properties.
    if (diagramElement instanceof ItemContainer)
      delegate.copyItemsTo((ItemContainer)diagramElement);
  }

  @Override
  protected DiagramElement2 createCopy(ElementCache cache, ChangeTracker tracker, boolean includeChildren)
  {
    // The superclass builds the copy first, and the copy then receives this node's items the same
    // way copyPropertiesTo gives them.
    DiagramElement2 diagramElement = super.createCopy(cache, tracker, includeChildren);
    if (diagramElement instanceof ItemContainer)
      delegate.copyItemsTo((ItemContainer)diagramElement);
    return diagramElement;
  }

  @Override
  protected XmlElement writeAttributes(WriteContext ctx) throws IOException
  {
    XmlElement xmlElement = super.writeAttributes(ctx);
    // The delegate adds item data to the element the superclass produced, and its return value
    // becomes the result.
    return delegate.writeAttributes(xmlElement, ctx);
  }

  @Override
  protected void readFields(XmlElement xmlElement, ReadContext reader) throws IOException, ParseException
  {
    super.readFields(xmlElement, reader);
    delegate.readFields(xmlElement, reader);
  }

  @Override
  public void registerTypes(TypeRegistry descriptor)
  {
    super.registerTypes(descriptor);
    // Adds an ItemContainerFacet registration for this node on top of the inherited ones.
    descriptor.register(ItemContainerFacet.class, this);
  }

  @Override
  protected ModelNode2 copyModel(ElementCache cache, ModelNode2 model, DiagramElement2 rightElement, DiagramElement4 leftElement)
  {
    // The cast requires the inherited copy to be a ContainerModel; any other type throws
    // ClassCastException.
    return (ContainerModel) super.copyModel(cache, model, rightElement, leftElement);
  }
}
