/*
 * Drives a classifier's attribute compartment through 24 guarded step handlers, created once for
 * the classifier given at construction. registerTypes asks each handler to update against the
 * current classifier. It switches the compartment off when none of them reports a match. populate
 * records a change for the "showAttributes" property, then runs every handler in array order with
 * the same undo recorder and session.
 */
package app.model;

public class AttributeCompartmentPresenter extends CompartmentBase
{
   /**
    * populate runs the handlers in this array order, so reordering them changes the order of the
    * recorded changes.
    */
   private GuardedStep handler[];

   public AttributeCompartmentPresenter(Element2 element)
   {
      super(element);

      // The element must be a ClassifierElement or this cast throws.
      ClassifierElement c = (ClassifierElement)element;

      handler = new GuardedStep[] {
         new ShowAttributeTypeHandler(this, c),
         new ShowOperationTypeHandler(this, c),
         new VisibilityStyleHandler(this, c),
         new ShowTypeOptionHandler(this, c),
         new AttributeSortHandler(this, c),
         new OperationSortHandler(this, c),
         new InitialAttributeValueHandler(this, c),
         new FlagOptionHandler(this, c),
         new ShowOperationSignatureHandler(this, c),
         new AttributeVisibilityHandler(this, c),
         new AttributeStaticHandler(this, c),
         new AttributeDerivedHandler(this, c),
         new OperationVisibilityHandler(this, c),
         new OperationStaticHandler(this, c),
         new OperationAbstractHandler(this, c),
         new OperationLeafHandler(this, c),
         new OperationParamHandler(this, c),
         new OperationReturnHandler(this, c),
         new OperationDefaultHandler(this, c),
         new ParameterNameHandler(this, c),
         new ParameterTypeHandler(this, c),
         new ParameterDirectionHandler(this, c),
         new ParameterDefaultHandler(this, c),
         new ClassifierStereotypeHandler(this, c)
      };
   }

   @Override
   public void registerTypes(Element2 element, TypeRegistry registry)
   {
      // deactivate when no handler applies to the element
      if (isActive() && element instanceof ClassifierElement)
      {
         ClassifierElement c = (ClassifierElement) element;

         int count = handler.length;
         boolean active = false;

         for (int i = 0; i < count; i++)
         {
            // The non-short-circuit |= calls update on every handler even after one has returned
            // true.
            active |= handler[i].update(c);
         }

         // Only turns the compartment off; nothing here turns it back on.
         if (!active)
         {
            setActive(false);
         }
      }
   }

   @Override
   protected void populate(Element2 element, UndoRecorder changes, UserSession session)
   {
      // Elements that are not classifiers record no changes.
      boolean showAttributes = element instanceof ClassifierElement;

      if (showAttributes)
      {
         changes.add(session.createPropertyChange(new PropertyBinding2((ClassifierElement) element,
            "showAttributes", int.class)));

         ClassifierElement c = (ClassifierElement)element;

         for (int i = 0, count = handler.length, offset = 0; i < count; i++)
         {
            handler[i].run(c, changes, session);
         }
      }
   }
}
