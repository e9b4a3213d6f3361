/*
 * Sets the cursor on the owning EdgeResizePane's canvas as the mouse enters, presses, releases and
 * leaves, and forwards left-button multiple clicks to the owner. Enter and exit change the cursor
 * only when no modifier bit under either mask is set.
 */
package app.model;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class CursorMouseAdapter extends MouseAdapter
{
   final EdgeResizePane owner;

   CursorMouseAdapter(EdgeResizePane owner)
   {
      super();
      this.owner = owner;
   }

   @Override
   public void mouseEntered(MouseEvent event)
   {
      int modifiers = event.getModifiers();

      // Together the two masks cover 0x1ff, so any set modifier bit in that range leaves the
      // cursor unchanged.
      if ((modifiers & 0x1f5) == 0 &&
         (modifiers & 0x1fa) == 0)
      {
         owner.canvas.setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
      }
   }

   @Override
   public void mousePressed(MouseEvent event)
   {
      if (SwingUtilities.isLeftMouseButton(event))
      {
         // The move cursor lasts while the left button is held; release restores the default.
         owner.canvas.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
      }
   }

   @Override
   public void mouseReleased(MouseEvent event)
   {
      if (SwingUtilities.isLeftMouseButton(event))
      {
         owner.canvas.setCursor(Cursor.getDefaultCursor());
      }
   }

   @Override
   public void mouseExited(MouseEvent event)
   {
      int modifiers = event.getModifiers();

      if ((modifiers & 0x1f5) == 0 &&
         (modifiers & 0x1fa) == 0)
      {
         owner.canvas.setCursor(Cursor.getDefaultCursor());
      }
   }

   @Override
   public void mouseClicked(MouseEvent event)
   {
      if (SwingUtilities.isLeftMouseButton(event))
      {
         // A click count above one, for example 2 on a double click, triggers onDoubleClick;
         // single clicks do nothing.
         if (event.getClickCount() > 1)
         {
            owner.onDoubleClick();
         }
      }
   }
}
