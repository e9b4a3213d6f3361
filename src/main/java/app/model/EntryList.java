package app.model;

import java.util.Iterator;
import java.util.Vector;

/**
 * ListEntry list backed by a Vector: single calls are synchronized, but the iterator is not.
 */
class EntryList implements EntryContainer
{
   private Vector  elements = new Vector();

   /** Constructor. */
   public EntryList() 
   {
      
   }

   /**
    * Adds an entry to the list.
    * @param entry
    */
   public void add(ListEntry entry) 
   {
      elements.add(entry);
   }

    /**
     * Returns the entry at the specified position in this list.
     * @param index
     * @return the entry
     */
   public ListEntry get(int index) 
   {
      // Throws ArrayIndexOutOfBoundsException for an index outside 0 to size() minus one.
      return (ListEntry)elements.get(index);
   }

   /**
    * Removes the specified entry from this list.
    * @param element
    * @return boolean
    */
   public boolean remove(ListEntry element) 
   {
      // Removes only the first entry equal to the argument, as judged by equals.
      return this.elements.remove(element);
   }

   /**
    * Returns the number of entries in this list.
    * @return int
    */
   public int size() 
   {
      return this.elements.size();
   }

   /**
    * Returns an iterator over the elements in this list in proper sequence. 
    * @return the Iterator
    */
   public Iterator iterator() 
   {
      return this.elements.iterator();
   }

   /**
    * Returns an array containing all the entries in this list.
    * @return an array of entries 
    */
   public ListEntry[] toArray()
   {
      // The typed array passed to toArray is what makes the ListEntry[] cast succeed.
      return (ListEntry [])this.elements.toArray(new ListEntry[size()]);
   }
}
