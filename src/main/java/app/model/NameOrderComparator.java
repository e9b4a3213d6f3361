/*
 * Orders model tree nodes by name, and by type id when names are equal; a null id sorts after any
 * non-null id, and two null ids tie.
 */
package app.model;

import java.util.Comparator;

final class NameOrderComparator implements Comparator {
  public int compare(Object left, Object right) {
    ModelTreeNode m1 = (ModelTreeNode) left;
    ModelTreeNode m2 = (ModelTreeNode) right;
    int result = m1.getName().compareTo(m2.getName());
    if (result == 0) {
      String s1 = m1.getType().id;
      String s2 = m2.getType().id;
      if (s1 == null && s2 == null) {
        return 0;
      }
      if (s2 == null) {
        return -1;
      }
      if (s1 == null) {
        return 1;
      }
      result = s1.compareTo(s2);
    }
    return result;
  }
}
