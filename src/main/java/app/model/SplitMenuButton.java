/*
 * A toolbar button whose popup holds a cell grid and a size label for picking a column and row
 * count within limits. initComponents builds the grid, its mouse handler, the label and the popup,
 * and sends the button's actions to a PopupActionHandler. selectCell clamps a picked cell to the
 * limits, notifies listeners, stores the cell and refreshes the grid and label, while
 * setSelectedCell stores a cell without clamping or notifying. The limit, gap and padding setters
 * each check their input and then ask the grid to update its layout.
 */
package app.model;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

public class SplitMenuButton extends ToolbarButton {
   public static final int NO_SELECTION = -1;
   Icon arrowIcon;
   int horizontalGap = 10;
   int verticalGap = 10;
   int horizontalPadding = 2;
   int verticalPadding = 2;
   int minimumColumns = 1;
   int minimumRows = 1;
   /**
    * -1 means no upper limit; every comparison against a maximum first checks for -1.
    */
   int maximumColumns = -1;
   int maximumRows = -1;
   CellGrid mainButton;
   GridSizeLabel arrowButton;
   Dimension preferredSize;
   /**
    * Read once from the look and feel; UIManager.getColor gives null when the key is absent.
    */
   final Color selectionColor;
   private Vector listeners;
   int selectedRow;
   int selectedColumn;
   JPopupMenu popupMenu;

   public SplitMenuButton(ImageIcon icon, ImageIcon arrowIcon) {
      super(icon);
      this.preferredSize = new Dimension(0, 0);
      this.selectionColor = UIManager.getColor("MenuItem.selectionBackground");
      this.selectedRow = 0;
      this.selectedColumn = 0;
      this.initComponents(arrowIcon);
   }

   public SplitMenuButton(String text, Icon arrowIcon) {
      this.preferredSize = new Dimension(0, 0);
      this.selectionColor = UIManager.getColor("MenuItem.selectionBackground");
      this.selectedRow = 0;
      this.selectedColumn = 0;
      this.setText(text);
      this.initComponents(arrowIcon);
   }

   public SplitMenuButton(String text, ImageIcon icon, Icon arrowIcon) {
      super(icon);
      this.preferredSize = new Dimension(0, 0);
      this.selectionColor = UIManager.getColor("MenuItem.selectionBackground");
      this.selectedRow = 0;
      this.selectedColumn = 0;
      this.setText(text);
      this.initComponents(arrowIcon);
   }

   public void addListener(CellSelectionListener listener) {
      this.listeners.add(listener);
   }

   public void setSelectedCell(int column, int row) {
      this.selectedRow = row;
      this.selectedColumn = column;
      this.arrowButton.showSize(this.selectedColumn, this.selectedRow);
      this.mainButton.setSelection(this.selectedColumn, this.selectedRow);
   }

   /**
    * Sets both minimums. A negative value keeps the current minimum. A column count at or above a
    * set maximum falls back to the current minimum, while a row count at or above it is capped to
    * the maximum. With maximumColumns 5 and maximumRows 4, a call with (7, 6) keeps minimumColumns
    * and sets minimumRows to 4.
    */
   public void setColumnLimits(int columns, int rows) {
      if (columns < 0) {
         columns = this.minimumColumns;
      }

      if (this.maximumColumns != -1 && columns >= this.maximumColumns) {
         columns = this.minimumColumns;
      }

      this.minimumColumns = columns;
      if (rows < 0) {
         rows = this.minimumRows;
      }

      if (this.maximumRows != -1 && rows >= this.maximumRows) {
         rows = this.maximumRows;
      }

      this.minimumRows = rows;
      this.mainButton.updateLayout();
   }

   /**
    * Sets both maximums; -1 is accepted as no limit, and any other value not above the current
    * minimum is replaced by the current maximum. With minimumRows 2 and maximumRows 8, rows 2
    * leaves 8 and rows 5 sets 5.
    */
   public void setRowLimits(int columns, int rows) {
      if (rows != -1 && rows <= this.minimumRows) {
         rows = this.maximumRows;
      }

      if (columns != -1 && columns <= this.minimumColumns) {
         columns = this.maximumColumns;
      }

      this.maximumRows = rows;
      this.maximumColumns = columns;
      this.mainButton.updateLayout();
   }

   /**
    * A padding must be at least zero and below the matching gap, otherwise the current padding
    * stays; with gap 10 and padding 2, a value of 12 keeps 2 and a value of 4 sets 4.
    */
   public void setPaddingLimits(int vertical, int horizontal) {
      if (horizontal < 0 || horizontal >= this.horizontalGap) {
         horizontal = this.horizontalPadding;
      }

      this.horizontalPadding = horizontal;
      if (vertical < 0 || vertical >= this.verticalGap) {
         vertical = this.verticalPadding;
      }

      this.verticalPadding = vertical;
      this.mainButton.updateLayout();
   }

   /**
    * A gap must exceed the current padding, otherwise the current gap stays; together with the
    * padding rule this keeps padding below gap. With padding 2, a value of 2 keeps the gap and a
    * value of 6 sets 6.
    */
   public void setGapLimits(int vertical, int horizontal) {
      if (horizontal <= this.horizontalPadding) {
         horizontal = this.horizontalGap;
      }

      if (vertical <= this.verticalPadding) {
         vertical = this.verticalGap;
      }

      this.horizontalGap = horizontal;
      this.verticalGap = vertical;
      this.mainButton.updateLayout();
   }

   public int getMaximumRows() {
      return this.maximumRows;
   }

   public int getMaximumColumns() {
      return this.maximumColumns;
   }

   public int getMinimumRows() {
      return this.minimumRows;
   }

   public int getMinimumColumns() {
      return this.minimumColumns;
   }

   public int getHorizontalGap() {
      return this.horizontalGap;
   }

   public int getVerticalGap() {
      return this.verticalGap;
   }

   public int getHorizontalPadding() {
      return this.horizontalPadding;
   }

   public int getVerticalPadding() {
      return this.verticalPadding;
   }

   /**
    * Width is the wider of grid and label plus the border's left and right insets, and height is
    * both heights plus the top and bottom insets. A 120x90 grid, an 80x20 label and insets of 1
    * give 122x112. Only an AbstractBorder's insets are counted.
    */
   final void updatePopupSize() {
      Dimension gridSize = this.mainButton.getPreferredSize();
      Dimension labelSize = this.arrowButton.getPreferredSize();
      this.popupMenu.doLayout();
      int borderHeight = 0;
      int borderWidth = 0;
      Border border = this.popupMenu.getBorder();
      if (border instanceof AbstractBorder) {
         Insets insets = ((AbstractBorder)border).getBorderInsets(this.popupMenu);
         borderHeight = insets.top + insets.bottom;
         borderWidth = insets.left + insets.right;
      }

      this.popupMenu.setPopupSize(new Dimension(Math.max(gridSize.width, labelSize.width) + borderWidth, gridSize.height + labelSize.height + borderHeight));
   }

   private void initComponents(Icon icon) {
      Dimension size = this.getPreferredSize();
      // Makes the button square at its preferred height, so a 60x24 size becomes 24x24; the
      // text-taking constructors set the text first, so that height includes it.
      this.setPreferredSize(new Dimension(size.height, size.height));
      this.listeners = new Vector();
      this.arrowIcon = icon;
      this.mainButton = new CellGrid(this);
      GridMouseHandler mouseHandler = new GridMouseHandler(this);
      this.mainButton.addMouseListener(mouseHandler);
      this.mainButton.addMouseMotionListener(mouseHandler);
      this.arrowButton = new GridSizeLabel(this);
      this.popupMenu = new JPopupMenu();
      this.popupMenu.add(this.mainButton);
      this.popupMenu.add(this.arrowButton);
      this.addActionListener(new PopupActionHandler(this));
   }

   final void selectCell(int column, int row) {
      MenuSelectionManager.defaultManager().clearSelectedPath();
      // Minimums are applied before maximums, so if a minimum exceeds a maximum, the maximum wins;
      // with limits 1 to 6, row 9 becomes 6 and row 0 becomes 1.
      if (row < this.minimumRows) {
         row = this.minimumRows;
      }

      if (column < this.minimumColumns) {
         column = this.minimumColumns;
      }

      if (this.maximumRows != -1 && row > this.maximumRows) {
         row = this.maximumRows;
      }

      if (this.maximumColumns != -1 && column > this.maximumColumns) {
         column = this.maximumColumns;
      }

      // The count is read once, so a listener added during notification is not called this round;
      // entries that are not CellSelectionListener are skipped.
      int count = this.listeners.size();

      for(int i = 0; i < count; ++i) {
         Object listener = this.listeners.elementAt(i);
         if (listener instanceof CellSelectionListener) {
            ((CellSelectionListener)listener).cellSelected(this, column, row);
         }
      }

      // Listeners run before these fields change, so during cellSelected they still hold the
      // previous cell.
      this.selectedRow = row;
      this.selectedColumn = column;
      this.mainButton.refreshSelection();
      this.arrowButton.showSize(this.selectedColumn, this.selectedRow);
   }
}
