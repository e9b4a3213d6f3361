/*
 * For System elements, puts the caption on side 6, sets modelElementNameAlignment to 1 and makes
 * sure requestResetCaptionSize is true through the host. The element is saved once if any of the
 * three changed.
 */
package app.model;

import java.io.IOException;

class SystemAlignmentRule implements StyleRule {

   SystemAlignmentRule(ProjectLoader2 host) {
      this.host = host;
   }

   public boolean acceptsType(String styleId) {
      return "System".equals(styleId);
   }

   public void applyStyle(String styleId, AddressUtil addressUtil, XmlElement diagramElement, String key, DiagramElement4 diagramElementA, NamedElementInfo neInfo) throws IOException {
      boolean updated = false;
      PropertyValue captionUIModelProperty = diagramElement.getProperty("_captionUIModel");
      if (captionUIModelProperty != null) {
         PropertyValue sideProperty = captionUIModelProperty.getChild("side");
         if (sideProperty != null && sideProperty.intValue() != 6) {
            sideProperty.setValue(Integer.valueOf(6));
            updated = true;
         }
      }
      PropertyValue alignmentProperty = diagramElement.getProperty("modelElementNameAlignment");
      // A missing alignment is created here, whereas the side is corrected only when the caption
      // model and its side child already exist.
      if (alignmentProperty == null) {
         diagramElement.setProperty("modelElementNameAlignment", 1, false);
         updated = true;
      } else {
         Object alignmentObject = alignmentProperty.getValue();
         // A non-Integer value, such as the string "1", counts as different and is replaced.
         if (!(alignmentObject instanceof Integer) || 1 != ((Integer) alignmentObject).intValue()) {
            alignmentProperty.setValue(Integer.valueOf(1));
            updated = true;
         }
      }
      // The host helper reports whether it changed the property. It is called even when an earlier
      // step already set updated, so the flag is always made true.
      if (host.ensureTrueProperty(diagramElement, "requestResetCaptionSize")) {
         updated = true;
      }
      if (updated) {
         host.saveElement(neInfo, addressUtil, diagramElement, styleId, diagramElementA);
      }
   }

   final ProjectLoader2 host;

}
