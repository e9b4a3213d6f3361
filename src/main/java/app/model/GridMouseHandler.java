/*
 * Turns pointer positions over a SplitMenuButton's grid into a column and row: moves and drags
 * mark that cell and show its size, and a release chooses it through the owner.
 */
package app.model;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Moving over a SplitMenuButton's grid marks the cell under the pointer; a click chooses it.
 */
class GridMouseHandler extends MouseAdapter {
   private final SplitMenuButton owner;

   GridMouseHandler(SplitMenuButton owner) {
      this.owner = owner;
   }

   @Override
   public void mouseMoved(MouseEvent e) {
      int column = owner.mainButton.columnAt(e.getX());
      int row = owner.mainButton.rowAt(e.getY());
      owner.mainButton.setSelection(column, row);
      owner.arrowButton.showSize(column, row);
   }

   @Override
   public void mouseDragged(MouseEvent e) {
      mouseMoved(e);
   }

   /**
    * Works out the cell again from the release point rather than reusing the last marked one.
    */
   @Override
   public void mouseReleased(MouseEvent e) {
      owner.selectCell(owner.mainButton.columnAt(e.getX()), owner.mainButton.rowAt(e.getY()));
   }
}
