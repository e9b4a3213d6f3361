package app.model;

import java.util.Collection;

public abstract class ValuePinElement
   extends AbstractNamedItem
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
   protected ElementParams resolvePin(ElementParams params, DiagramElement2 element, Collection record)
   {
      final ElementParams pin = super.resolvePin(params, element, record);
      // the element is required to be a pin owner
      final PinOwner block = (PinOwner)element;
      return pin;
   }
}
