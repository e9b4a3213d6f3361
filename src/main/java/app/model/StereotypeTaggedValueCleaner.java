/*
 * Stereotype element that decides whether it is free of views and strips tagged values when an
 * association links it to another stereotype. hasNoViews widens the superclass check to every
 * element applying the stereotype through a "stereotypes" reference. updateTaggedValues hands the
 * stereotype at the opposite association end to collectTaggedValues, which walks nested and
 * associated stereotypes depth-first with one shared visited list and passes each tagged value
 * found to removeTaggedValue.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
* class which cleans up tagged values
*/
public class StereotypeTaggedValueCleaner extends ModelElement23 implements v.IStereotype, Stereotype
{
   @Override
   protected boolean hasNoViews()
   {
      // Looks further only when the superclass answer is true, and stops at the first applying
      // element that still has views. Example: a stereotype without views, applied to one element
      // whose hasNoViews() is false, returns false.
      boolean valid = super.hasNoViews();
      if(valid)
      {
         final Iterator i = getReferenceIterator();
         if(i != null)
         {
            while(valid && i.hasNext())
            {
               final Object o = i.next();
               if(o instanceof StereotypeListener)
               {
                  final StereotypeListener listener = (StereotypeListener)o;
                  if("stereotypes".equals(listener.getPropertyName()))
                  {
                     final ModelNode2 target = listener.getOwner();
                     if(target instanceof ModelElement35)
                     {
                        final ModelElement35 mo = (ModelElement35)target;
                        if(!mo.hasNoViews())
                        {
                           valid = false;
                        }
                     }
                  }
               }
            }
         }
      }
      return valid;
   }

   public StereotypeTaggedValueCleaner(ElementType type)
   {
      super(type);
   }

   /**
    * The model type the stereotype applies to: its base type.
    */
   public String getCaption()
   {
      return getBaseType();
   }

   /**
    * The stereotype as text: its name.
    */
   public String getTextValue()
   {
      return getName();
   }

   public void updateTaggedValues(ConnectorEnd from)
   {
      // Does nothing while the environment is suppressed or restricted, or when the end is not an
      // AssociationEnd or has no other end.
      if(!Environment.isSuppressed() && !Environment.isRestricted())
      {
         if(from instanceof AssociationEnd)
         {
            final ConnectorEnd to = from.getOtherEnd();
            if(to != null)
            {
               final ContainerElement toContainer = to.getContainer();
               if(toContainer instanceof StereotypeTaggedValueCleaner)
               {
                  collectTaggedValues(toContainer, new ArrayList(10));
               }
            }
         }
      }
   }

   public void collectTaggedValues(final ContainerElement elem, final ArrayList context)
   {
      // The visited list stops cycles: a stereotype reached again through nesting or a loop of
      // associations is skipped; contains() compares with equals.
      if(context.contains(elem))
      {
         return;
      }
      context.add(elem);
      {
         // Casts elem to ModelElement35, so every container passed in must be one; each element
         // applying it through "stereotypes" has every entry of its taggedValues list offered to
         // removeTaggedValue.
         final Iterator iter = ((ModelElement35) elem).getReferenceIterator();
         if(iter != null)
         {
            boolean done = false;
            while(!done && iter.hasNext())
            {
               final Object o = iter.next();
               if(o instanceof StereotypeListener)
               {
                  final StereotypeListener listener = (StereotypeListener)o;
                  if("stereotypes".equals(listener.getPropertyName()))
                  {
                     final ModelNode2 node = listener.getOwner();
                     final TaggedValueList tl = (TaggedValueList)((ModelElement35) node).getElementRef("taggedValues");
                     if(tl != null)
                     {
                        ModelNode2[] tvs = tl.getChildArrayOfType("TaggedValue");
                        if(tvs != null)
                        {
                           for(final ModelNode2 tv : tvs)
                           {
                              removeTaggedValue(tl, (TaggedValue)tv);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      {
         // Recurses into child stereotypes held in ElementHolder wrappers, sharing the same
         // visited list.
         final Iterator iter = elem.childIterator();
         if(iter != null)
         {
            while(iter.hasNext())
            {
               final Object o = iter.next();
               if(o instanceof ElementHolder)
               {
                  final ElementHolder holder = (ElementHolder)o;
                  final ModelNode2 child = holder.getElement();
                  if(child instanceof StereotypeTaggedValueCleaner)
                  {
                     collectTaggedValues((ContainerElement)child, context);
                  }
               }
            }
         }
      }
      {
         // Only a relationship owner keeps the ends attached to it.
         final Iterator iter = elem instanceof RelationshipOwner ? ((RelationshipOwner)elem).iterateFromRelationshipEnds() : null;
         // Follows each association end owned here to the container at the opposite end and
         // recurses when that container is a stereotype.
         if(iter != null)
         {
            while(iter.hasNext())
            {
               final Object o = iter.next();
               if(o instanceof AssociationEnd)
               {
                  final AssociationEnd assoc = (AssociationEnd)o;
                  final ConnectorEnd temp = assoc.getOtherEnd();
                  if(temp instanceof AssociationEnd)
                  {
                     final ContainerElement e = temp.getContainer();
                     if(e instanceof StereotypeTaggedValueCleaner)
                     {
                        collectTaggedValues(e, context);
                     }
                  }
               }
            }
         }
      }
   }

   private void removeTaggedValue(final TaggedValueList tl, final TaggedValue value)
   {
      // Only a value whose parent is this object, the one collectTaggedValues was invoked on, is
      // detached; the check is by identity, not against the element being walked.
      if(value.getParent() == this)
      {
         // When the session is recording and not replaying, a before-removal record precedes
         // removeChild and a ModelUpdate follows it; the parent link is cleared only after both
         // records.
         final UserSession session = UserSession.getInstance();
         if(session != null && session.isRecording() && !session.isReplaying())
         {
            session.record(new BeforeTaggedValueRemove(value));
         }
         tl.removeChild(value);
         if(session != null && session.isRecording() && !session.isReplaying())
         {
            session.record(new ModelUpdate(value, false));
         }
         value.setParent(null);
      }
      else if(value.getParent() != null)
      {
         // A value owned elsewhere is kept, but its own taggedValues list is scanned recursively
         // under the same rule; a value with no parent is left alone.
         final TaggedValueList newTl = (TaggedValueList)value.getElementRef("taggedValues");
         if(newTl != null)
         {
            ModelNode2[] tvs = newTl.getChildArrayOfType("TaggedValue");
            if(tvs != null)
            {
               for(final ModelNode2 tv : tvs)
               {
                  removeTaggedValue(newTl, (TaggedValue)tv);
               }
            }
         }
      }
   }
}
