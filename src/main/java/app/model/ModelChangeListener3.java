/*
 * Relays change-tracker events to ProjectFacade, passing only element changes and restorations,
 * with the owner, to its static handlers.
 */
package app.model;

class ModelChangeListener3 implements ChangeTrackerListener {
   final ProjectFacade owner;

   ModelChangeListener3(ProjectFacade owner) {
      this.owner = owner;
   }

   /**
    * Creation, deletion, moves and property changes arrive here but have empty bodies, so nothing
    * reaches the facade for them.
    */
   public void onElementCreated(ChangeTracker tracker, ModelNode2 node) {
   }

   public void onElementChanged(ChangeTracker tracker, ModelNode2 node) {
      ProjectFacade.handleElementChanged(this.owner, node);
   }

   public void onElementDeleted(ChangeTracker tracker, ModelNode2 node) {
   }

   public void onElementRestored(ChangeTracker tracker, ModelNode2 node) {
      ProjectFacade.handleElementRestored(this.owner, node);
   }

   public void onElementMoved(ChangeTracker tracker, ModelNode2 node, int fromIndex, int toIndex) {
   }

   public void onPropertyChanged(ChangeTracker tracker, String propertyName, Object oldValue, Object newValue) {
   }

}
