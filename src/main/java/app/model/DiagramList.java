/*
 * Keeps the subdiagrams in an untyped list in the order of add calls, so get, indexOf and toArray
 * all follow that order and cast entries back to DiagramElement4.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The subdiagrams an element owns, in the order they were added.
 */
public class DiagramList {
   private final ArrayList diagrams = new ArrayList();

   public void add(DiagramElement4 diagram) {
      this.diagrams.add(diagram);
   }

   /**
    * ArrayList.remove drops only the first equal entry, so a diagram added twice stays listed
    * once.
    */
   public void remove(DiagramElement4 diagram) {
      this.diagrams.remove(diagram);
   }

   public int size() {
      return this.diagrams.size();
   }

   public DiagramElement4 get(int index) {
      return (DiagramElement4)this.diagrams.get(index);
   }

   public int indexOf(DiagramElement4 diagram) {
      return this.diagrams.indexOf(diagram);
   }

   public Iterator iterator() {
      return this.diagrams.iterator();
   }

   public DiagramElement4[] toArray() {
      return (DiagramElement4[])this.diagrams.toArray(new DiagramElement4[this.diagrams.size()]);
   }
}
