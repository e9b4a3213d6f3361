/*
 * Writes a relationship node by extending the base output with the element ids of its source and
 * target.
 */
package app.model;

import java.util.Vector;

public class SimpleRelationshipWriter extends RelationshipWriter {
   @Override
   public String getTypeName() {
      return "SimpleRelationship";
   }

   @Override
   public DataNode write(DataNode parent, ModelNode2 element, Vector written) {
      ChildItem relationship = (ChildItem)element;
      DataNode node = super.write(parent, element, written);
      // A null node from the base writer is returned as it is, with no ends added.
      if(node != null) {
         ContainerElement source = relationship.getSource();
         if(source != null) {
            node.setAttribute("fromElementId", source.getElementId());
         } else {
            // A missing source is only logged, so the node is still returned without
            // fromElementId.
            Logger.warn("No from: " + element.getKind() + ": " + element.getName());
         }

         ContainerElement target = relationship.getTarget();
         if(target != null) {
            node.setAttribute("toElementId", target.getElementId());
         }
      }

      return node;
   }
}
