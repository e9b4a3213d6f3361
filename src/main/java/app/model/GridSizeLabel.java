package app.model;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Shows the size of the cell chosen in a SplitMenuButton's grid, as "columns x rows".
 */
class GridSizeLabel extends JLabel {
   GridSizeLabel(SplitMenuButton owner) {
      super(" ", SwingConstants.CENTER);
   }

   void showSize(int column, int row) {
      setText(column + " x " + row);
   }
}
