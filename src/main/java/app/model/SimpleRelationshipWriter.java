package app.model;

import java.util.Vector;

public class SimpleRelationshipWriter extends RelationshipWriter {
   @Override
   public String getTypeName() {
      return "SimpleRelationship";
   }

   @Override
   public DataNode write(DataNode var1, ModelNode2 var2, Vector var3) {
      ChildItem var4 = (ChildItem)var2;
      DataNode var5 = super.write(var1, var2, var3);
      // When the base writer returns null, that null is passed through and no ids are written.
      if(var5 != null) {
         ContainerElement var6 = var4.getSource();
         if(var6 != null) {
            var5.setAttribute("fromElementId", var6.getElementId());
         } else {
            // A missing from-element is logged but the node is still returned. A missing
            // to-element is skipped without logging.
            Logger.warn("No from: " + var2.getKind() + ": " + var2.getName());
         }

         ContainerElement var7 = var4.getTarget();
         if(var7 != null) {
            var5.setAttribute("toElementId", var7.getElementId());
         }
      }

      return var5;
   }
}
