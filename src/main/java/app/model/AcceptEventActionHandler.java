/*
 * Registers the handler under the type name AcceptEventAction. When it configures an
 * AcceptEventActionElement2, it resolves the element's deferrableEvents reference and turns the
 * first resolved event into the action's trigger.
 */
package app.model;

import java.util.Collection;
import java.util.Map;

public class AcceptEventActionHandler extends ModelElementHandler
{
   /**
    * Nothing is populated here; this handler acts only through initialize and
    * configureElement.
    */
   @Override
   public void writeProperties(ModelNode2 element, DataNode handlerData, SelectionFilter selectionFilter, 
         ExecutionFilter executionFilter, Collection elementQueue, Map elementMap)
   {
   }

   @Override
   public void initialize(DataNode handlerData, DiagramOptions3 diagram, ImportContext reporter)
   {
      setTypeName("AcceptEventAction");
   }

   @Override
   public void configureElement(DataNode handlerData, ModelNode2 element, DiagramOptions3 diagram, 
         ImportContext reporter)
   {
      if (element instanceof AcceptEventActionElement2)
      {
         AcceptEventActionElement2 action = (AcceptEventActionElement2) element;
         // The current deferrableEvents property value is handed to resolveReference together with
         // the handler data, diagram and reporter.
         ModelNode2 deferrableEvents = resolveReference("deferrableEvents", handlerData, diagram, reporter, element.getProperty("deferrableEvents"));
         if (deferrableEvents != null && deferrableEvents instanceof MultiElement)
         {
            ModelNode2[] events = ((MultiElement) deferrableEvents).getElements();
            // Only events[0] is used. With two resolved events, the second is ignored. A null or
            // empty array, or a first entry that is not an EventElement2, leaves the trigger as it
            // was.
            if (events != null && events.length > 0 && events[0] instanceof EventElement2)
            {
               action.setTrigger(EventResolver.resolve((EventElement2) events[0], diagram));
            }
         }
      }
   }
}
