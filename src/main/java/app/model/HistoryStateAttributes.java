/*
 * Relation traverser for "HistoryState" whose apply visits the deferrableEvents relation, then
 * entry, through traverseNamed with the given visitor.
 */
package app.model;

class HistoryStateAttributes
   extends RelationTraverser
{
   final TraversalOwner owner;

   public HistoryStateAttributes(TraversalOwner owner)
   {
      super(owner, true, "HistoryState");
      this.owner = owner;
   }

   @Override
   public void apply(RelationContext visitor)
   {
      traverseNamed(visitor, "deferrableEvents");
      traverseNamed(visitor, "entry");
   }
}
