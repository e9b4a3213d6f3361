package app.model;

import java.util.Iterator;

/**
 * The container's nodes are snapshotted once at construction. apply installs that snapshot along
 * with the listener; revert only removes the listener.
 */
class ModelTreeBinding implements ReversibleStep
{
   private ModelNode2 model;
   private ModelNode2 listener;
   private ElementList3 treeModel;
   final DeferredActionQueue controller;

   ModelTreeBinding(DeferredActionQueue controller, ModelNode2 model, ModelNode2 listener)
   {
      this.controller = controller;
      this.model = model;
      this.listener = listener;
      this.treeModel = new ElementList3();
      Iterator iterator = this.model.childIterator();
      while (iterator.hasNext()) {
         this.treeModel.add((ModelNode2) iterator.next());
      }
   }
   
   public void revert()
   {
      this.model.removeChild(this.listener);
      this.listener.deleteElement((ChangeListener3) null);
   }

   public void apply()
   {
      // The listener is attached before it is registered, and revert undoes the two steps in
      // reverse order.
      this.listener.undelete((ChangeListener3) null);
      this.model.addChild(this.listener);
      this.model.setChildren(this.treeModel);
   }
}
