/*
 * Sets a Part element's showMultiplicityOption to 2, creating the property if it is absent, and
 * saves through the host on every call.
 */
package app.model;

import java.io.IOException;

class PartMultiplicityRule implements StyleRule {

   PartMultiplicityRule(ProjectLoader2 host) {
      this.host = host;
   }

   public boolean acceptsType(String styleId) {
      return "Part".equals(styleId);
   }

   public void applyStyle(String styleId, AddressUtil addressUtil, XmlElement diagramElement, String key, DiagramElement4 diagramElementA, NamedElementInfo neInfo) throws IOException {
      PropertyValue showMultiplicityOptionProperty = diagramElement.getProperty("showMultiplicityOption");
      if (showMultiplicityOptionProperty == null) {
         diagramElement.setProperty("showMultiplicityOption", 2, false);
      } else {
         showMultiplicityOptionProperty.setValue(Integer.valueOf(2));
      }
      // Unlike the other rules, there is no change check here, so an element already set to 2 is
      // saved again.
      host.saveElement(neInfo, addressUtil, diagramElement, styleId, diagramElementA);
   }

   final ProjectLoader2 host;

}
