/*
 * Turns canvas button presses and releases into the shared static MouseTracker state that
 * CanvasMouseMotionHandler also writes.
 */
package app.model;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CanvasMouseHandler
extends MouseAdapter
{
   @Override // java.awt.event.MouseAdapter
   public void mousePressed(MouseEvent mouseEvent)
   {
      MouseTracker.setPressed(true);
      MouseTracker.setPressX(mouseEvent.getX());
      MouseTracker.setPressY(mouseEvent.getY());
   }
   
   @Override // java.awt.event.MouseAdapter
   public void mouseReleased(MouseEvent mouseEvent)
   {
      MouseTracker.setPressed(false);
      // Dropping the drag flag here means the next press starts undragged until motion sets it
      // again.
      MouseTracker.setDragged(false);
   }
}
