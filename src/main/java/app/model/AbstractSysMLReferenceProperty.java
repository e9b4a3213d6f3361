package app.model;

import java.util.Collection;

public abstract class AbstractSysMLReferenceProperty extends PartElementBase {
   protected AbstractSysMLReferenceProperty(String type) {
      super(type);
   }

   public AbstractSysMLReferenceProperty() {
      super("SysMLReferenceProperty");
   }

   /**
    * Returns the base node unchanged. The cast throws ClassCastException unless the element is a
    * ReferencePropertyBase.
    */
   @Override
   protected DataNode writeReferenceProperty(DataNode node, DiagramElement2 element, Collection elements) {
      DataNode result = super.writeReferenceProperty(node, element, elements);
      ReferencePropertyBase property = (ReferencePropertyBase)element;
      return result;
   }
}
