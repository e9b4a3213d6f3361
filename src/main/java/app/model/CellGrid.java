package app.model;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * The grid of cells in a SplitMenuButton's popup. The cells from the top left corner to the
 * selected cell are filled with the selection colour. It shows at least the minimum, and one
 * column and row past the selection, up to the maximum.
 */
class CellGrid extends JPanel {
   private final SplitMenuButton owner;
   int columns;
   int rows;
   private int selectedColumn;
   private int selectedRow;

   CellGrid(SplitMenuButton owner) {
      this.owner = owner;
      setOpaque(true);
      setBackground(Color.WHITE);
      updateLayout();
   }

   void setSelection(int column, int row) {
      selectedColumn = column;
      selectedRow = row;
      updateLayout();
   }

   /** Shows the owner's stored selection again. */
   void refreshSelection() {
      setSelection(owner.selectedColumn, owner.selectedRow);
   }

   void updateLayout() {
      columns = Math.max(owner.minimumColumns, selectedColumn + 1);
      rows = Math.max(owner.minimumRows, selectedRow + 1);
      if (owner.maximumColumns != -1)
         columns = Math.min(columns, owner.maximumColumns);
      if (owner.maximumRows != -1)
         rows = Math.min(rows, owner.maximumRows);
      setPreferredSize(new Dimension(columns * owner.horizontalGap + owner.horizontalPadding,
         rows * owner.verticalGap + owner.verticalPadding));
      revalidate();
      repaint();
      if (owner.popupMenu != null && owner.popupMenu.isVisible())
         owner.updatePopupSize();
   }

   /** The 1-based column under x, at least 1. */
   int columnAt(int x) {
      return Math.max(1, (x - owner.horizontalPadding) / owner.horizontalGap + 1);
   }

   /** The 1-based row under y, at least 1. */
   int rowAt(int y) {
      return Math.max(1, (y - owner.verticalPadding) / owner.verticalGap + 1);
   }

   @Override
   protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      int cellWidth = owner.horizontalGap - owner.horizontalPadding;
      int cellHeight = owner.verticalGap - owner.verticalPadding;
      for (int c = 0; c < columns; c++) {
         for (int r = 0; r < rows; r++) {
            int x = owner.horizontalPadding + c * owner.horizontalGap;
            int y = owner.verticalPadding + r * owner.verticalGap;
            if (c < selectedColumn && r < selectedRow && owner.selectionColor != null) {
               g.setColor(owner.selectionColor);
               g.fillRect(x, y, cellWidth, cellHeight);
            }
            g.setColor(Color.GRAY);
            g.drawRect(x, y, cellWidth, cellHeight);
         }
      }
   }
}
