/*
 * Forces the ordered and unique multiplicity-constraint display flags on an Association diagram
 * element to true, creating either property when it is absent. Saving through the host happens
 * only when at least one flag changed, so running the rule again over a conforming element writes
 * nothing.
 */
package app.model;

import java.io.IOException;

class AssociationMultiplicityRule implements StyleRule {

   AssociationMultiplicityRule(ProjectLoader2 host) {
      this.host = host;
   }

   public boolean acceptsType(String styleId) {
      return "Association".equals(styleId);
   }

   public void applyStyle(String styleId, AddressUtil addressUtil, XmlElement diagramElement, String key, DiagramElement4 diagramElementA, NamedElementInfo neInfo) throws IOException {
      boolean updated = false;
      PropertyValue showOrderedMultiplicityConstraintProperty = diagramElement.getProperty("showOrderedMultiplicityConstraint");
      // Three cases: an absent property is created as true, a present false one is flipped, and a
      // present true one is left alone and does not count as a change.
      if (showOrderedMultiplicityConstraintProperty == null) {
         diagramElement.setProperty("showOrderedMultiplicityConstraint", Boolean.TRUE, false);
         updated = true;
      } else if (!showOrderedMultiplicityConstraintProperty.booleanValue()) {
         showOrderedMultiplicityConstraintProperty.setValue(Boolean.TRUE);
         updated = true;
      }
      // Same three-way check as above, for the unique flag.
      PropertyValue showUniqueMultiplicityConstraintProperty = diagramElement.getProperty("showUniqueMultiplicityConstraint");
      if (showUniqueMultiplicityConstraintProperty == null) {
         diagramElement.setProperty("showUniqueMultiplicityConstraint", Boolean.TRUE, false);
         updated = true;
      } else if (!showUniqueMultiplicityConstraintProperty.booleanValue()) {
         showUniqueMultiplicityConstraintProperty.setValue(Boolean.TRUE);
         updated = true;
      }
      if (updated) {
         host.saveElement(neInfo, addressUtil, diagramElement, styleId, diagramElementA);
      }
   }

   final ProjectLoader2 host;

}
