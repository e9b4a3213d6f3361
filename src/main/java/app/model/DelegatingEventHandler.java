/*
 * Passes model lifecycle events to one replaceable ModelListener and drops them when none is set.
 * Before passing on saving and closing events, it turns each pending element of the UmlProject
 * into a LaneUpdateTask on the shared UpdateQueue. The project and handler are set through setup
 * at construction and read back through getters on each event.
 */
package app.model;

import java.util.ArrayList;

/**
 * Starts from EmptyModelListener and overrides each event below to pass it through, with the event
 * object and any message unchanged.
 */
public class DelegatingEventHandler extends EmptyModelListener {
   private UmlProject model;
   private ModelListener handler;


   /**
    * Goes through the overridable setup, so a subclass override of setup, setModel or setHandler
    * runs during construction, before that subclass's own field initializers.
    */
   public DelegatingEventHandler(UmlProject proj, ModelListener handler) {
      this.setup(proj, handler);
   }

   protected void setup(UmlProject proj, ModelListener handler) {
      this.setModel(proj);
      this.setHandler(handler);
   }

   protected void setModel(UmlProject proj) {
      this.model = proj;
   }

   public UmlProject getModel() {
      return this.model;
   }

   protected void setHandler(ModelListener handler) {
      this.handler = handler;
   }

   public ModelListener getHandler() {
      return this.handler;
   }

   @Override
   public void modelOpened(ModelChangeEvent source) {
      // The handler is read on every event, so one installed with setHandler applies from the next
      // event on, and a null handler makes the event a no-op.
      ModelListener handler = this.getHandler();
      if(handler != null) {
         handler.modelOpened(source);
      }

   }

   @Override
   public void modelSaving(ModelChangeEvent source) {
      // Pending updates are queued before the handler sees the saving event, and they are queued
      // even when the handler is null.
      this.notifyPending();
      ModelListener handler = this.getHandler();
      if(handler != null) {
         handler.modelSaving(source);
      }

   }

   @Override
   public void modelClosing(ModelChangeEvent source) {
      this.notifyPending();
      ModelListener handler = this.getHandler();
      if(handler != null) {
         handler.modelClosing(source);
      }

   }

   @Override
   public void modelReloaded(ModelChangeEvent source) {
      ModelListener handler = this.getHandler();
      if(handler != null) {
         handler.modelReloaded(source);
      }

   }

   @Override
   public void modelWarning(ModelChangeEvent source, String msg) {
      ModelListener handler = this.getHandler();
      if(handler != null) {
         handler.modelWarning(source, msg);
      }

   }

   @Override
   public void modelSaved(ModelChangeEvent source) {
      ModelListener handler = this.getHandler();
      if(handler != null) {
         handler.modelSaved(source);
      }

   }

   @Override
   public void modelClosed(ModelChangeEvent source) {
      ModelListener handler = this.getHandler();
      if(handler != null) {
         handler.modelClosed(source);
      }

   }

   @Override
   public void modelMessage(ModelChangeEvent source, String msg) {
      ModelListener handler = this.getHandler();
      if(handler != null) {
         handler.modelMessage(source, msg);
      }

   }

   @Override
   public void modelChanged(ModelChangeEvent source, boolean synchronous) {
      ModelListener handler = this.getHandler();
      if(handler != null) {
         handler.modelChanged(source, synchronous);
      }

   }

   @Override
   public void modelCreated(ModelChangeEvent source) {
      ModelListener handler = this.getHandler();
      if(handler != null) {
         handler.modelCreated(source);
      }

   }

   @Override
   public void modelOpening(ModelChangeEvent source) {
      ModelListener handler = this.getHandler();
      if(handler != null) {
         handler.modelOpening(source);
      }

   }

   @Override
   public void modelRenamed(ModelChangeEvent source) {
      ModelListener handler = this.getHandler();
      if(handler != null) {
         handler.modelRenamed(source);
      }

   }

   // Queues an update task for every pending element of the model.
   protected void notifyPending() {
      // getModel() must be non-null here, or a NullPointerException is thrown before the event
      // reaches the handler.
      ArrayList list = ListUtil.toList(this.getModel().getPendingElements());
      if(!list.isEmpty()) {
         UpdateQueue dispatcher = UpdateQueue.getInstance();

         while(!list.isEmpty()) {
            // Taking items from the front enqueues tasks in the model's listed order. Each item
            // must be a BPLaneElement, or the cast throws ClassCastException partway through.
            BPLaneElement node = (BPLaneElement)list.remove(0);
            dispatcher.enqueue(new LaneUpdateTask(this, node));
         }

      }
   }
}
