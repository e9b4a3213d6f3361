/*
 * Named type created as "ValuePin" by default; writeProperties returns the superclass node
 * unchanged, but its PinOwner cast throws ClassCastException for any other element.
 */
package app.model;

import java.util.Collection;

public abstract class ValuePinElement
   extends AbstractNamedType
{
   protected ValuePinElement(final String name)
   {
      super(name);
   }

   public ValuePinElement()
   {
      super("ValuePin");
   }

   @Override
   protected DataNode writeProperties(DataNode params, DiagramElement2 element, Collection record)
   {
      final DataNode pin = super.writeProperties(params, element, record);
      // the element is required to be a pin owner
      final PinOwner block = (PinOwner)element;
      return pin;
   }
}
