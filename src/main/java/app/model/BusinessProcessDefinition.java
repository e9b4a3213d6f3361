package app.model;

import java.util.Collection;

public class BusinessProcessDefinition extends ShapeUiModelWriter {
   protected BusinessProcessDefinition(String var1) {
      super(var1);
   }

   public BusinessProcessDefinition() {
      // The default kind name is BMMBusinessProcess. Subclasses pass their own through the
      // protected constructor.
      this("BMMBusinessProcess");
   }

   @Override
   protected DataNode writeProperties(DataNode var1, DiagramElement2 var2, Collection var3) {
      DataNode var4 = super.writeProperties(var1, var2, var3);
      // The cast throws ClassCastException for any element that is not a
      // BMMBusinessProcessElement.
      BMMBusinessProcessElement var5 = (BMMBusinessProcessElement)var2;
      var4.setBoolean("expanded", var5.isExpanded());
      var4.setAttribute("sizeBeforeToggleExpanded", var5.getSizeBeforeToggleExpanded());
      return var4;
   }
}
