/*
 * Supplies BPAssociationElement shapes to the LinkPersistence shape-creation step and runs the
 * inherited configuration on them.
 */
package app.model;

public abstract class ModelElementFactoryBase extends LinkPersistence
{
  @Override
  protected DiagramElement2 createShape(DataNode node)
  {
    return new BPAssociationElement();
  }

  @Override
  protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 ureFactory, ImportContext importContext)
  {
    super.configureShape(node, element, ureFactory, importContext);
    // The element passed in must be a BPAssociationElement, or this cast throws ClassCastException
    // after super has already run.
    BPAssociationElement association = (BPAssociationElement)element;
  }
}
