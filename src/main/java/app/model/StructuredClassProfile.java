package app.model;

class StructuredClassProfile extends RelationTraverser {
   final TraversalProfile profile;

   public StructuredClassProfile(TraversalProfile var1) {
      super(var1, true, "StructuredClass");
      this.profile = var1;
   }

   @Override
   public void apply(TraversalContext var1) {
      // Visits the Attribute and Operation lists first, then the two detail entries, in this fixed
      // order.
      this.traverseNamedList(var1, new String[]{"Attribute", "Operation"});
      this.traverseNamed(var1, "dotnetCodeDetail");
      this.traverseNamed(var1, "javaDetail");
   }
}
