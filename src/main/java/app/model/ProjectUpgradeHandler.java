/*
 * After reading its XML attributes as usual, copies the caption of each
 * CollaborationOccurrenceElement child into the element model's description. This happens only
 * when the file has no version or its version sorts before "20061219".
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProjectUpgradeHandler extends CollaborationDiagramElement {
   @Override
   protected void readAttributes(XmlElement xmlElement, ReadContext context, WriteOptions options) throws IOException, ParseException {
      super.readAttributes(xmlElement, context, options);
      String version = context.getVersion();
      // compareTo is lexicographic, so a version "19" qualifies while "3" does not, and neither
      // does "20061219" itself.
      if (version == null || "20061219".compareTo(version) > 0) {
         Iterator children = iterateChildren();
         if (children != null) {
            while (children.hasNext()) {
               Object child = children.next();
               if (child instanceof CollaborationOccurrenceElement) {
                  // With several such children, each one overwrites the description, so the last
                  // caption remains.
                  getElementModel().setDescription(
                          ((CollaborationOccurrenceElement) child).getCaption());
               }
            }
         }
      }

   }
}
