/*
 * A RelationTraverser built with its owner, true and "NARY"; its apply walks the named lists
 * "Attribute" and "Operation" for the given context.
 */
package app.model;

class NaryAssociationEditor extends RelationTraverser {
   final TraversalOwner owner2;

   public NaryAssociationEditor(TraversalOwner relationOwner) {
      super(relationOwner, true, "NARY");
      this.owner2 = relationOwner;
   }

   @Override
   public void apply(RelationContext visitor) {
      this.traverseNamedList(visitor, new String[]{"Attribute", "Operation"});
   }
}
