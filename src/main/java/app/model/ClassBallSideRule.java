/*
 * For Class diagram elements drawn as an interface ball, moves the caption to side 1 and saves
 * through the host. Only an interfaceBall value that is Boolean true, together with a non-null
 * caption model, qualifies; every other case returns without writing.
 */
package app.model;

import java.io.IOException;

class ClassBallSideRule implements StyleRule {

   ClassBallSideRule(ProjectLoader2 host) {
      this.host = host;
   }

   public boolean acceptsType(String styleId) {
      return "Class".equals(styleId);
   }

   public void applyStyle(String styleId, AddressUtil addressUtil, XmlElement diagramElement, String key, DiagramElement4 diagramElementA, NamedElementInfo neInfo) throws IOException {
      PropertyValue interfaceBallProperty = diagramElement.getProperty("interfaceBall");
      if (interfaceBallProperty != null) {
         Object interfaceBallObject = interfaceBallProperty.getValue();
         // A non-Boolean value, for example a string, counts as false here.
         if (interfaceBallObject instanceof Boolean && ((Boolean) interfaceBallObject).booleanValue()) {
            PropertyValue captionUIModelProperty = diagramElement.getProperty("_captionUIModel");
            if (captionUIModelProperty != null && captionUIModelProperty.getValue() != null) {
               PropertyValue sideProperty = captionUIModelProperty.getChild("side");
               // The save happens only when the side actually changes, so an element already on
               // side 1 is not rewritten, and a missing side child stays missing.
               if (sideProperty != null && sideProperty.intValue() != 1) {
                  sideProperty.setValue(Integer.valueOf(1));
                  host.saveElement(neInfo, addressUtil, diagramElement, styleId, diagramElementA);
               }
            }
         }
      }
   }

   final ProjectLoader2 host;

}
