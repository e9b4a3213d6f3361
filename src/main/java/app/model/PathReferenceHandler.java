package app.model;

/**
 * Regenerates the foreign key names of its handler when a constraint is added to or removed from
 * the column's foreign key constraints, except while the handler writes a name or while loading.
 */
class PathReferenceHandler implements ReferenceHandler {
   final ForeignKeyNameHandler owner;

   PathReferenceHandler(ForeignKeyNameHandler handler) {
      super();
      owner = handler;
   }

   public void elementAdded(ElementReference ref, ModelNode2 element) {
      regenerate();
   }

   public void elementRemoved(ElementReference ref, ModelNode2 element) {
      regenerate();
   }

   public void elementReset(ElementReference ref) {
      regenerate();
   }

   private void regenerate() {
      if (!owner.updating && !Environment.isLoading()) {
         owner.attachAllListeners();
      }
   }
}
