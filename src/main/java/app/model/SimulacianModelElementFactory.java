/*
 * Creates BPIntermediateEventElement shapes and, after the inherited configuration, copies the
 * simulacianModelAddress attribute from the data node onto the element.
 */
package app.model;

public class SimulacianModelElementFactory extends LinkPersistence
{
  @Override
  protected DiagramElement2 createShape(DataNode node)
  {
    return new BPIntermediateEventElement();
  }

  @Override
  protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
  {
    super.configureShape(node, element, options, context);
    BPIntermediateEventElement bevent = (BPIntermediateEventElement)element;
    // The element's current address is passed as the second argument to getAttribute, alongside
    // the attribute name.
    bevent.setSimulacianModelAddress(node.getAttribute("simulacianModelAddress", bevent.getSimulacianModelAddress()));
  }
}
