/*
 * Copies pointer coordinates from canvas motion events into the static MouseTracker, and marks
 * drags there for CanvasMouseHandler to clear on release.
 */
package app.model;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class CanvasMouseMotionHandler
extends MouseMotionAdapter
{
   @Override // java.awt.event.MouseMotionAdapter
   public void mouseMoved(MouseEvent mouseEvent)
   {
      // Plain moves touch only position, never the pressed or dragged flags.
      MouseTracker.setX(mouseEvent.getX());
      MouseTracker.setY(mouseEvent.getY());
   }
   
   @Override // java.awt.event.MouseMotionAdapter
   public void mouseDragged(MouseEvent mouseEvent)
   {
      MouseTracker.setX(mouseEvent.getX());
      MouseTracker.setY(mouseEvent.getY());
      MouseTracker.setDragged(true);
   }
}
