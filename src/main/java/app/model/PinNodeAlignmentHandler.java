/*
 * Converts the stored showInStates property of object nodes, pins and activity parameter nodes
 * from a boolean to an integer code: true becomes 1 and false becomes 2. acceptsType admits seven
 * type names. applyStyle rewrites the property and saves the element through the editor only when
 * the property exists.
 */
package app.model;

import java.io.IOException;

class PinNodeAlignmentHandler
  implements StyleRule
{
  final ProjectLoader2 editor;

  PinNodeAlignmentHandler(ProjectLoader2 editor)
  {
    this.editor = editor;
  }

  public boolean acceptsType(String elementType)
  {
    if (("ObjectNode".equals(elementType)) || ("DataStoreNode".equals(elementType)) || ("CentralBufferNode".equals(elementType)) || ("InputPin".equals(elementType)) || ("OutputPin".equals(elementType)) || ("ValuePin".equals(elementType)) || ("ActivityParameterNode".equals(elementType))) {
      return true;
    }
    return false;
  }

  public void applyStyle(String id, AddressUtil addressUtil, XmlElement element, String type, DiagramElement4 diagramElement, NamedElementInfo info)
    throws IOException
  {
    PropertyValue stored = element.getProperty("showInStates");
    // Without the property, nothing is written or saved.
    if (stored != null) {
      boolean flag = stored.booleanValue() ? true : false;

      stored.setValue(flag ? 1 : 2);
      this.editor.saveElement(info, addressUtil, element, id, diagramElement);
    }
  }
}
