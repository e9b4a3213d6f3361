/*
 * Traverses a StructuredClass's Attribute and Operation lists, then its dotnetCodeDetail and
 * javaDetail entries, in that order, using the inherited traversal helpers.
 */
package app.model;

class StructuredClassProfile extends RelationTraverser {
   final TraversalOwner profile;

   public StructuredClassProfile(TraversalOwner owner) {
      super(owner, true, "StructuredClass");
      this.profile = owner;
   }

   @Override
   public void apply(RelationContext visitor) {
      this.traverseNamedList(visitor, new String[]{"Attribute", "Operation"});
      this.traverseNamed(visitor, "dotnetCodeDetail");
      this.traverseNamed(visitor, "javaDetail");
   }
}
