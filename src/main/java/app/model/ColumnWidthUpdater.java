/*
 * Widens one table column to fit the cell in the first row, then sets the row height from the
 * chosen width and refreshes the table view.
 */
package app.model;

import javax.swing.text.Element;

class ColumnWidthUpdater implements Runnable {
   final Element element;
   final Integer width;
   final int count;
   final TableView owner;

   ColumnWidthUpdater(TableView owner, Element element, Integer width, int count) {
      this.owner = owner;
      this.element = element;
      this.width = width;
      this.count = count;
   }

   public void run() {
      DiagramElement2 cellView = this.owner.controller.table.getViewBounds(this.element.getElement(0).getElement(this.owner.columnIndex));
      Integer newWidth = this.width;
      // The width only grows: if the bounds are absent or no wider than width, newWidth stays
      // width; e.g. width 80 with bounds 120 gives 120.
      if(cellView.getBounds() != null && cellView.getBounds().getWidth() > (double)this.width.intValue()) {
         newWidth = new Integer(cellView.getBounds().width);

         for(int row = 0; row < this.count; ++row) {
            Element rowElement = this.element.getElement(row);
            int cellCount = rowElement.getElementCount();

            for(int column = 0; column < cellCount; ++column) {
               Element cell = rowElement.getElement(column);
               // Only the owner's column in each of the first count rows gets the new width.
               if(column == this.owner.columnIndex) {
                  this.owner.controller.setColumnWidth(cell, newWidth, null);
               }
            }
         }
      }

      // The height adds the chosen width to baseHeight, so baseHeight 20 with newWidth 120 gives
      // 140.
      int rowHeight = this.owner.baseHeight + newWidth.intValue();
      this.owner.controller.setRowHeight(new Integer(rowHeight), null);
      this.owner.controller.table.getComponent().updateUI();
      this.owner.controller.refresh();
   }
}
