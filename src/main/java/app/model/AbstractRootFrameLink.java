/*
 * Lets an imported reference end point at its root frame. A rootFrameId attribute queues a
 * RootFrameRef on the view, and resolve fills the frame's reference later from the id map.
 */
package app.model;

import java.util.Collection;
import java.util.Hashtable;

abstract class AbstractRootFrameLink extends DiagramModelBase
{
   protected AbstractRootFrameLink(String type)
   {
      super(type);
   }

   @Override
   protected void applyDiagramSettings(DataNode node, DiagramElement4 dest, ElementContext context,
                                DiagramView view, DiagramOptions3 options, Collection postproc, ImportContext ctx)
   {
      super.applyDiagramSettings(node, dest, context, view, options, postproc, ctx);
      ReferenceEnd rend = (ReferenceEnd)dest;
      String tmp = node.getAttribute("rootFrameId");
      if(tmp != null)
         view.addPending(new RootFrameRef(this, tmp, rend));
   }

   @Override
   public void resolve(Hashtable map, QueuedBehavior task)
   {
      if(task instanceof RootFrameRef)
      {
         RootFrameRef rref = (RootFrameRef)task;
         // A rootId that is absent from the map gives null from Hashtable.get, so the frame's
         // reference is set to null.
         rref.getFrame().setReference((ModelNode2)map.get(rref.getRootId()));
      }
      else
      {
         super.resolve(map, task);
      }
   }
}
