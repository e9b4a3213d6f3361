package app.model;

/**
 * Keeps separate source and target registries for one UmlProject.
 */
public class RelationshipEnds {
   UmlProject owner;
   private EndRegistry sourceEnds;
   private EndRegistry targetEnds;

   /**
    * Both registries receive this holder, not the project, and are created before owner is set.
    */
   RelationshipEnds(UmlProject var1) {
      this.sourceEnds = new EndRegistry(this);
      this.targetEnds = new EndRegistry(this);
      this.owner = var1;
   }

   /**
    * After clear, every other method here throws NullPointerException because both registries are
    * null.
    */
   void clear() {
      this.owner = null;
      this.sourceEnds = null;
      this.targetEnds = null;
   }

   public void setSourceName(String var1) {
      this.sourceEnds.setName(var1);
   }

   public void setTargetName(String var1) {
      this.targetEnds.setName(var1);
   }

   public ModelNode2 getSource(String var1) {
      return this.sourceEnds.get(var1);
   }

   public ModelNode2 getTarget(String var1) {
      return this.targetEnds.get(var1);
   }

   public void addSource(ModelNode2 var1) {
      this.sourceEnds.add(var1);
   }

   public void addTarget(ModelNode2 var1) {
      this.targetEnds.add(var1);
   }

   public ModelNode2[] getSources() {
      return this.sourceEnds.toArray();
   }

   public ModelNode2[] getTargets() {
      return this.targetEnds.toArray();
   }
}
