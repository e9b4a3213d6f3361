/*
 * Forwards mouse drags to the owning EdgeResizePane's onMouseDrag only while the left button is
 * down; drags with other buttons are ignored.
 */
package app.model;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.SwingUtilities;

class DragMouseAdapter extends MouseMotionAdapter
{
   final EdgeResizePane owner;

   DragMouseAdapter(EdgeResizePane owner)
   {
      super();
      this.owner = owner;
   }

   @Override
   public void mouseDragged(MouseEvent event)
   {
      if (SwingUtilities.isLeftMouseButton(event))
      {
         owner.onMouseDrag(event);
      } // end of if (SwingUtilities.isLeftMouseButton(e))
   }
}
