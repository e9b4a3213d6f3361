package app.model;

/**
 * Told the cell (columns by rows) chosen in a SplitMenuButton's grid.
 */
public interface CellSelectionListener {
   void cellSelected(SplitMenuButton source, int column, int row);
}
