package app.model;

class StructuredClassProfile extends RelationTraverser {
   final TraversalOwner profile;

   public StructuredClassProfile(TraversalOwner var1) {
      super(var1, true, "StructuredClass");
      this.profile = var1;
   }

   @Override
   public void apply(RelationContext var1) {
      // Visits the Attribute and Operation lists first, then the two detail entries, in this fixed
      // order.
      this.traverseNamedList(var1, new String[]{"Attribute", "Operation"});
      this.traverseNamed(var1, "dotnetCodeDetail");
      this.traverseNamed(var1, "javaDetail");
   }
}
