/*
 * Extends frame serialization: after the superclass writes the shape node, it adds a GateShapeIDs
 * child holding one Item, with an id attribute, per gate shape id.
 */
package app.model;

import java.util.Collection;

/** Writes the gate shape IDs of a frame element.
 */
public class GateShapeXmlWriter extends FrameBase
{
  @Override
  protected DataNode writeProperties(DataNode node, DiagramElement2 diagramElement, Collection elementList)
  {
    DataNode shapeElement = super.writeProperties(node, diagramElement, elementList);

    String[] gateShapeIDs = ((FrameElement) diagramElement).getGateShapeIds();

    // With null ids no GateShapeIDs child is written, while an empty array writes one with no
    // items.
    if (gateShapeIDs != null)
    {
      int count = gateShapeIDs.length;
      DataNode gateIDElement = shapeElement.addChild("GateShapeIDs");

      for (int i = 0; i < count; ++i)
      {
        DataNode item = gateIDElement.addChild("Item");
        item.setAttribute("id", gateShapeIDs[i]);
      }
    }
    return shapeElement;
  }
}
