/*
 * Runnable that, when run, calls AssociationEndImpl.load with the owning project's model, the
 * given list element and a new empty list.
 */
package app.model;

import java.util.ArrayList;

class ModelLoadTask implements Runnable {
   final ListElement msb;
   final DiagramApi diagramAPI;

   ModelLoadTask(DiagramApi diagramApi, ListElement m) {
      diagramAPI = diagramApi;
      msb = m;
   }

   public void run() {
      AssociationEndImpl.load(diagramAPI.owner.project.getModel(), msb,
                                           new ArrayList(10));
   }
}
