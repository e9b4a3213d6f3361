package app.model;

import java.util.Comparator;

class NamedElementComparator implements Comparator {
   final DiagramElementWrapper owner;

   NamedElementComparator(DiagramElementWrapper var1) {
      this.owner = var1;
   }

   /**
    * Names are compared with String.compareTo, so the order is case-sensitive and goes by char
    * value.
    */
   public int compare(Object var1, Object var2) {
      if(var1 instanceof PropertyDescriptor2 && var2 instanceof PropertyDescriptor2) {
         return ((PropertyDescriptor2)var1).getName().compareTo(((PropertyDescriptor2)var2).getName());
      } else {
         // anything that is not a descriptor pair is ordered first
         return -1;
      }
   }
}
