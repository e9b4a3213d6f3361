/*
 * For Gate elements, sets the fill transparency to 100, the line transparency to 0 and the line
 * color to grey RGB 192,192,192. Each value is rewritten only where the property already exists
 * and differs, and the element is saved through the host only if at least one of them changed.
 */
package app.model;

import java.awt.Color;
import java.io.IOException;

class GateColorRule implements StyleRule {

   GateColorRule(ProjectLoader2 host) {
      this.host = host;
   }

   public boolean acceptsType(String styleId) {
      return "Gate".equals(styleId);
   }

   public void applyStyle(String styleId, AddressUtil addressUtil, XmlElement diagramElement, String key, DiagramElement4 diagramElementA, NamedElementInfo neInfo) throws IOException {
      boolean updated = false;
      PropertyValue fillColorPropertyValue = diagramElement.getProperty("_fillColor");
      if (fillColorPropertyValue != null) {
         PropertyValue transparencyPropertyValue = fillColorPropertyValue.getChild("transparency");
         // A missing _fillColor or transparency child is left missing; only an existing value
         // other than 100 is rewritten.
         if (transparencyPropertyValue != null && transparencyPropertyValue.intValue() != 100) {
            transparencyPropertyValue.setValue(Integer.valueOf(100));
            updated = true;
         }
      }
      PropertyValue lineColorPropertyValue = diagramElement.getProperty("_lineModel");
      if (lineColorPropertyValue != null) {
         PropertyValue transparencyPropertyValue = lineColorPropertyValue.getChild("transparency");
         if (transparencyPropertyValue != null && transparencyPropertyValue.intValue() != 0) {
            transparencyPropertyValue.setValue(Integer.valueOf(0));
            updated = true;
         }
         PropertyValue colorPropertyValue = lineColorPropertyValue.getChild("color");
         if (colorPropertyValue != null) {
            Color color = colorPropertyValue.getColorValue();
            // A null color is not replaced, so a line with no color stays without one.
            if (color != null) {
               Color grey = new Color(0xc0, 0xc0, 0xc0);
               // Color.equals compares the packed ARGB value, so a color with the same RGB but a
               // different alpha is overwritten too.
               if (!grey.equals(color)) {
                  colorPropertyValue.setValue(grey);
                  updated = true;
               }
            }
         }
      }
      if (updated) {
         host.saveElement(neInfo, addressUtil, diagramElement, styleId, diagramElementA);
      }
   }

   final ProjectLoader2 host;

}
