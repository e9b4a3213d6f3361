/*
 * Forwards element additions and removals to static handlers on the owning ProjectFacade, passing
 * the owner and the element but not the sending container.
 */
package app.model;

class ElementEventHandler implements ElementListener {
   final ProjectFacade owner;

   ElementEventHandler(ProjectFacade owner) {
      this.owner = owner;
   }

   public void onElementAdded(DiagramContainer container, DiagramElement4 element) {
      ProjectFacade.handleElementAdded(this.owner, element);
   }

   public void onElementRemoved(DiagramContainer container, DiagramElement4 element) {
      ProjectFacade.handleElementRemoved(this.owner, element);
   }

}
