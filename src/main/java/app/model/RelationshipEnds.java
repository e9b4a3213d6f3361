/*
 * Keeps two separate registries of model nodes, one for relationship sources and one for targets.
 * Both are exposed through matching naming, lookup-by-name, add and array methods. clear drops the
 * owner and both registries, so none of the other methods may be called afterwards.
 */
package app.model;

public class RelationshipEnds {
   UmlProject owner;
   private EndRegistry sourceEnds;
   private EndRegistry targetEnds;

   RelationshipEnds(UmlProject owner) {
      // Both registries are handed this object rather than the project.
      this.sourceEnds = new EndRegistry(this);
      this.targetEnds = new EndRegistry(this);
      this.owner = owner;
   }

   void clear() {
      this.owner = null;
      this.sourceEnds = null;
      this.targetEnds = null;
   }

   public void setSourceName(String name) {
      this.sourceEnds.setName(name);
   }

   public void setTargetName(String name) {
      this.targetEnds.setName(name);
   }

   public ModelNode2 getSource(String nodeName) {
      return this.sourceEnds.get(nodeName);
   }

   public ModelNode2 getTarget(String nodeName) {
      return this.targetEnds.get(nodeName);
   }

   public void addSource(ModelNode2 node) {
      this.sourceEnds.add(node);
   }

   public void addTarget(ModelNode2 node) {
      this.targetEnds.add(node);
   }

   public ModelNode2[] getSources() {
      return this.sourceEnds.toArray();
   }

   public ModelNode2[] getTargets() {
      return this.targetEnds.toArray();
   }
}
