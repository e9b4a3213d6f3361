/*
 * A sortable entry ordered by name only; the owner plays no part.
 */
package app.model;

class SortableEntry implements Sortable {
   public String name;
   public EntryOwner owner;

   public int compareTo(Sortable other) {
      // Arguments that are not a SortableEntry throw ClassCastException.
      SortableEntry otherEntry = (SortableEntry)other;
      return this.name.compareTo(otherEntry.name);
   }
}
