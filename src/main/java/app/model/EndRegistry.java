package app.model;

import java.util.Vector;

/**
 * One side (sources or targets) of a RelationshipEnds: a name and the end nodes added to it,
 * found again by their name.
 */
public class EndRegistry {
   final RelationshipEnds owner;
   private final Vector nodes = new Vector();
   private String name;

   EndRegistry(RelationshipEnds owner) {
      this.owner = owner;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void add(ModelNode2 node) {
      nodes.add(node);
   }

   /**
    * The first node added under this name, or null.
    */
   public ModelNode2 get(String nodeName) {
      for (int i = 0; i < nodes.size(); i++) {
         ModelNode2 node = (ModelNode2) nodes.get(i);
         if (nodeName != null && nodeName.equals(node.getName()))
            return node;
      }
      return null;
   }

   public ModelNode2[] toArray() {
      return (ModelNode2[]) nodes.toArray(new ModelNode2[nodes.size()]);
   }
}
