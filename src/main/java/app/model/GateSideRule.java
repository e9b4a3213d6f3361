/*
 * Moves a Gate element's caption to side 1 and saves through the host only when an existing side
 * value was different. A missing caption model or side child leaves the element as it is.
 */
package app.model;

import java.io.IOException;

class GateSideRule implements StyleRule {

   GateSideRule(ProjectLoader2 host) {
      this.host = host;
   }

   public boolean acceptsType(String styleId) {
      return "Gate".equals(styleId);
   }

   public void applyStyle(String styleId, AddressUtil addressUtil, XmlElement diagramElement, String key, DiagramElement4 diagramElementA, NamedElementInfo neInfo) throws IOException {
      boolean updated = false;
      PropertyValue captionUIModelProperty = diagramElement.getProperty("_captionUIModel");
      if (captionUIModelProperty != null) {
         PropertyValue sideProperty = captionUIModelProperty.getChild("side");
         // GateColorRule also accepts Gate and decides on its own whether to save.
         if (sideProperty != null && sideProperty.intValue() != 1) {
            sideProperty.setValue(Integer.valueOf(1));
            updated = true;
         }
      }
      if (updated) {
         host.saveElement(neInfo, addressUtil, diagramElement, styleId, diagramElementA);
      }
   }

   final ProjectLoader2 host;

}
