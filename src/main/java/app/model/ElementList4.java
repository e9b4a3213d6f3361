/*
 * A typed view of ElementList3 for ModelElementHolder values. Arguments are cast to ModelNode2
 * before they reach the base list, and results are cast back to ModelElementHolder.
 */
package app.model;

import java.util.Iterator;

public class ElementList4 extends ElementList3
{
   public ElementList4()
   {
   }

   public ElementList4(ElementList3 l)
   {
      super(l);
   }

   public boolean containsElement(ModelElementHolder element)
   {
      // The holder must also be a ModelNode2 or the cast throws; any index of 0 or more counts as
      // found.
      return super.indexOf((ModelNode2) element) >= 0;
   }

   public boolean containsElementAt(ModelElementHolder element, int index)
   {
      // Compares by identity, not by equals.
      return super.get(index) == element;
   }

   public ModelElementHolder getHolderAt(int index)
   {
      return (ModelElementHolder)super.get(index);
   }

   public ModelElementHolder getHolderByName(String name)
   {
      return (ModelElementHolder)super.getByName(name);
   }

   public ModelElementHolder findHolder(String name)
   {
      return (ModelElementHolder)super.find(name);
   }

   public int indexOfElement(ModelElementHolder element)
   {
      return super.indexOf((ModelNode2) element);
   }

   public boolean insertElement(ModelElementHolder element, int index)
   {
      return super.insert((ModelNode2) element, index);
   }

   public ModelElementHolder[] toArray()
   {
      ModelElementHolder result[];
      ModelNode2 array[] = this.getElements();

      if (array != null)
      {
         result = new ModelElementHolder[array.length];
         // System.arraycopy throws ArrayStoreException if any element is not a ModelElementHolder.
         System.arraycopy(array, 0, result, 0, array.length);
      }
      else
      {
         // A null base array gives null, not an empty array.
         result = null;
      }

      return result;
   }

   public Iterator holderIterator()
   {
      return iterator();
   }
}
