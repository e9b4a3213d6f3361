/*
 * Extends the copy check so that a qualifier is left out of a copy when the association owning it
 * is not copied too. The inherited check runs first, and a true result from it stands. For a
 * Qualifier model, the owner is found through a "qualifier" link whose owner is an end of an
 * Association3. The connectors from fromConnectors and then toConnectors are searched for one that
 * shows that association and is in the selection. If none is found, an issue is reported, the
 * element leaves the selection and true is returned.
 */
package app.model;

import java.util.Collection;

public class CopyQualifierValidator extends CopyValidator {
   @Override
   public boolean checkCopy(DiagramElement2 element, Collection selection, ChangeTracker tracker, ValidationReporter reporter) {
      if (super.checkCopy(element, selection, tracker, reporter)) {
         return true;
      } else {
         ModelNode2 model = element.getElementModel();
         if (model instanceof Qualifier) {
            Association3 owner = null;
            // A null reference array counts as empty, so a qualifier with no links finds no owner
            // and the method returns false.
            ChangeListener2[] relationships = ((ModelElement35) model).getReferenceArray();
            int relationshipCount = relationships == null ? 0 : relationships.length;

            for(int i = 0; i < relationshipCount; ++i) {
               if (relationships[i] instanceof TaggedValueListener) {
                  TaggedValueListener link = (TaggedValueListener)relationships[i];
                  ModelNode2 target = link.getOwner();
                  // When several links qualify, the earliest one in the array whose end has an
                  // Association3 parent gives the owner.
                  if ("qualifier".equals(link.getPropertyName()) && target instanceof AssociationEnd) {
                     AssociationEnd end = (AssociationEnd)target;
                     if (end.getParent() instanceof Association3) {
                        owner = (Association3)end.getParent();
                        break;
                     }
                  }
               }
            }

            if (owner != null) {
               boolean ownerSelected = false;
               if (!ownerSelected) {
                  Connector[] fromConnectors = element.fromConnectors();
                  int fromCount = fromConnectors == null ? 0 : fromConnectors.length;

                  for(int i = 0; i < fromCount; ++i) {
                     Connector connector = fromConnectors[i];
                     // The owner is matched by identity, and a connector showing it counts only if
                     // it is also in the selection.
                     if (connector.getElementModel() == owner && selection.contains(connector)) {
                        ownerSelected = true;
                        break;
                     }
                  }
               }

               if (!ownerSelected) {
                  Connector[] toConnectors = element.toConnectors();
                  int toCount = toConnectors == null ? 0 : toConnectors.length;

                  for(int i = 0; i < toCount; ++i) {
                     Connector connector = toConnectors[i];
                     if (connector.getElementModel() == owner && selection.contains(connector)) {
                        ownerSelected = true;
                        break;
                     }
                  }
               }

               if (!ownerSelected) {
                  StringBuffer message = new StringBuffer();
                  message.append(this.describe(element));
                  message.append(" is not copied, because its owner ");
                  message.append(this.describe(owner));
                  message.append(" is not selected.");
                  reporter.report(new ElementIssue(element, 2, message.toString(), null));
                  // The element is removed from the caller's collection, so that collection must
                  // allow remove.
                  selection.remove(element);
                  return true;
               }
            }

            return false;
         } else {
            return false;
         }
      }
   }
}
