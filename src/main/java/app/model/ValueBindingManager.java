/*
 * Keeps integer values per SlotKey in a slot list owned by a ValueStore, creating the list and its
 * slots on demand and dropping them when a value goes back to zero. bindSlot and getSlotValue find
 * a slot in the same way: a linear scan of the list that stops at the first matching key.
 */
package app.model;

import java.util.Iterator;

public class ValueBindingManager
{
   private ValueStore store;
      
   public ValueBindingManager(ValueStore store)
   {
      this.store = store;
   }

   // A non-zero value creates or updates the slot for the key; zero removes it.
   public void bindSlot(SlotKey slotKey, int value, ChangeTracker tracker)
   {
      KeyedValueSlot slot = null;
      ElementReference list = store.getSlotList(false);
      if (list != null)
      {
         for (Iterator slotItr = list.iterator(); slot == null && slotItr != null && slotItr.hasNext();)
         {
            KeyedValueSlot nextSlot = (KeyedValueSlot) slotItr.next();
            // Keys match only by identity (==), so an equal but distinct SlotKey object is not
            // found.
            if (slotKey == nextSlot.getKey())
            {
               slot = nextSlot;
            }
         }
      }
      if (value != 0)
      {
         if (slot == null)
         {
            if (list == null)
            {
               list = store.createSlotList();
               store.setSlotList(list);
            }
            // A new slot is created through the tracker with the store's slot type. It is added to
            // the list before its key and value are set.
            slot = (KeyedValueSlot) tracker.createElement(store.getSlotType(), true);
            list.add((ModelNode2) slot);
            slot.setKey(slotKey);

         }
         slot.setValue(value);
      }
      else if (slot != null)
      {
         list.remove((ModelNode2) slot);
         ((ModelNode2) slot).setChangeListener((ChangeListener3) null);
         // When the last slot goes, the store's list is set back to null, so an unused store holds
         // no empty list.
         if (list.isEmpty())
         {
            store.setSlotList((ElementReference) null);
         }
      }
   }

   public int getSlotValue(SlotKey slotKey)
   {
      // An absent key reads as 0, which matches bindSlot's removal on zero. Binding 5 and then 0
      // leaves no slot, and this returns 0.
      int value = 0;
      boolean found = false;

      ElementReference list = store.getSlotList(false);
      if (list != null)
      {
         for (Iterator slotItr = list.iterator(); !found && slotItr != null && slotItr.hasNext();)
         {
            KeyedValueSlot nextSlot = (KeyedValueSlot) slotItr.next();
            if (slotKey == nextSlot.getKey())
            {
               found = true;
               value = nextSlot.getValue();
            }
         }
      }
      return value;
   }
}
