package app.model;

import java.util.Iterator;

/**
 * The container's nodes are snapshotted once at construction. bind installs that snapshot along
 * with the listener; unbind only removes the listener.
 */
class ModelTreeBinding implements ModelBinding
{
   private ModelContainer2 model;
   private GuardedCountNode listener;
   private ElementReference treeModel;
   final DeferredActionQueue controller;

   ModelTreeBinding(DeferredActionQueue controller, ModelContainer2 model, GuardedCountNode listener)
   {
      this.controller = controller;
      this.model = model;
      this.listener = listener;
      this.treeModel = new ElementList3( this.model.getContext() );
      Iterator iterator = this.model.nodeIterator();
      while (iterator.hasNext()) {
         this.treeModel.add((ModelNode2) iterator.next());
      }
   }
   
   public void unbind()
   {
      this.model.removeListener(this.listener);
      this.listener.detach((ChangeListener3) null);
   }

   public void bind()
   {
      // The listener is attached before it is registered, and unbind undoes the two steps in
      // reverse order.
      this.listener.attach((ChangeListener3) null);
      this.model.addListener(this.listener);
      this.model.setNodes(this.treeModel);
   }
}
