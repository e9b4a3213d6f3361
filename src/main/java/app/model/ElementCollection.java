/*
 * Declares a named collection of DiagramElement4 items with index and name lookup, listeners, a
 * lock flag, a capacity setter and wholesale replacement through setAll.
 */
package app.model;

import java.util.Iterator;

public interface ElementCollection {
   boolean isEmpty();

   boolean contains(DiagramElement4 element);

   void add(DiagramElement4 element);

   void setCapacity(int capacity);

   int size();

   DiagramElement4 get(int index);

   int indexOf(DiagramElement4 element);

   String getName();

   void addListener(ElementCollectionListener listener);

   void removeListener(ElementCollectionListener listener);

   DiagramElement4[] toArray();

   boolean isLocked();

   Iterator iterator();

   DiagramElement4 getByName(String name);

   void setAll(DiagramElement4[] elements);
}
