package app.model;

class HistoryStateAttributes
   extends RelationTraverser
{
   final HistoryOwner owner;

   public HistoryStateAttributes(HistoryOwner owner)
   {
      super(owner, true, "HistoryState");
      this.owner = owner;
   }

   @Override
   public void apply(RelationVisitor visitor)
   {
      // deferrableEvents is visited before entry, so visitors see the relations in that order.
      traverseNamed(visitor, "deferrableEvents");
      traverseNamed(visitor, "entry");
   }
}
