package app.model;

import java.util.Comparator;

/**
 * Orders property descriptor pairs by name with String.compareTo, which is case-sensitive. For
 * example, "Zeta" sorts before "alpha" because uppercase letters have lower character codes.
 */
class NamedElementComparator implements Comparator {
   final DiagramElementWrapper owner;

   NamedElementComparator(DiagramElementWrapper owner) {
      this.owner = owner;
   }

   public int compare(Object o1, Object o2) {
      if(o1 instanceof PropertyDescriptor2 && o2 instanceof PropertyDescriptor2) {
         return ((PropertyDescriptor2)o1).getName().compareTo(((PropertyDescriptor2)o2).getName());
      } else {
         // anything that is not a descriptor pair is ordered first
         return -1;
      }
   }
}
