/*
 * Typed view over ElementList3 whose methods cast to WorkItem29 and delegate to the base list; a
 * stored element of any other kind makes those casts throw ClassCastException.
 */
package app.model;

import java.util.Iterator;

public class ElementList10 extends ElementList3 {
   public ElementList10(){
      super();
   }

   public ElementList10(ElementList3 elementList) {
      super(elementList);
   }

   public WorkItem29 getElementByName(String lookupValue) {
      return (WorkItem29) super.getByName(lookupValue);
   }

   public boolean addElementAt(WorkItem29 representation, int index) {
      return super.insert(representation, index);
   }

   public boolean addElement(WorkItem29 representation) {
      return super.add(representation);
   }

   public boolean removeElementAt(WorkItem29 representation, int index) {
      // Removes only when the element at the index is the same instance as the one given;
      // otherwise it returns false and leaves the list unchanged.
      return super.get(index) == representation && super.remove(representation);
   }

   public WorkItem29 getElement(int index) {
      return (WorkItem29) super.get(index);
   }

   public WorkItem29 removeElementByName(String lookupValue) {
      return (WorkItem29) super.removeByName(lookupValue);
   }

   public int indexOfElement(WorkItem29 representation) {
      return super.indexOf(representation);
   }

   public WorkItem29[] toArray() {
      ModelNode2[] arr = getElements();
      if (arr != null) {
         WorkItem29[] workItemElementArr = new WorkItem29[arr.length];
         // The target array's component type is WorkItem29, so arraycopy throws
         // ArrayStoreException if any stored node is of another type.
         System.arraycopy(arr, 0, workItemElementArr, 0, arr.length);
         return workItemElementArr;
      } else {
         return null;
      }
   }

   public Iterator elementIterator() {
      return iterator();
   }
}
