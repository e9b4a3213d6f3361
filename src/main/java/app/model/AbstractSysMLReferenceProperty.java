/*
 * Writes the properties of a SysML reference property by delegating to the base writer and
 * returning the node it produced, unchanged.
 */
package app.model;

import java.util.Collection;

public abstract class AbstractSysMLReferenceProperty extends ShapeUiWriterBase {
   protected AbstractSysMLReferenceProperty(String type) {
      super(type);
   }

   public AbstractSysMLReferenceProperty() {
      super("SysMLReferenceProperty");
   }

   @Override
   protected DataNode writeProperties(DataNode node, DiagramElement2 element, Collection elements) {
      DataNode result = super.writeProperties(node, element, elements);
      // Any element of another type fails here with ClassCastException.
      SysMLReferencePropertyElement property = (SysMLReferencePropertyElement)element;
      return result;
   }
}
