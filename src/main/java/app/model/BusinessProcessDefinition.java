/*
 * Writes a business process shape by adding the expanded flag and the size recorded before the
 * last expand toggle on top of the inherited properties.
 */
package app.model;

import java.util.Collection;

public class BusinessProcessDefinition extends ShapeUiModelWriter {
   protected BusinessProcessDefinition(String elementName) {
      super(elementName);
   }

   public BusinessProcessDefinition() {
      this("BMMBusinessProcess");
   }

   /**
    * The base writer runs first, and these two entries go onto the node it returns. The element
    * must be a BMMBusinessProcessElement or the cast throws.
    */
   @Override
   protected DataNode writeProperties(DataNode node, DiagramElement2 element, Collection usedKeys) {
      DataNode result = super.writeProperties(node, element, usedKeys);
      BMMBusinessProcessElement process = (BMMBusinessProcessElement)element;
      result.setBoolean("expanded", process.isExpanded());
      result.setAttribute("sizeBeforeToggleExpanded", process.getSizeBeforeToggleExpanded());
      return result;
   }
}
