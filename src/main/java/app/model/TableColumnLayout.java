/*
 * Collects cells column by column and builds a CellTable from them. addCell and addCells fill an
 * open column, endColumn reverses and stores it, and computeLayout sizes the table from the first
 * column and the "width" attribute before adding every stored cell in order.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class TableColumnLayout {
   private HashMap attributes;
   private ArrayList columns;
   private ArrayList currentColumn;


   public TableColumnLayout(HashMap pTableAttributes) {
      this.attributes = new HashMap();
      this.columns = new ArrayList();
      // Entries are copied into a private map, so later changes to the caller's map do not affect
      // the layout. A null map throws NullPointerException.
      this.attributes.putAll(pTableAttributes);
   }

   public void addCell(FigureContext pCell) {
      if(this.currentColumn == null) {
         this.currentColumn = new ArrayList();
      }

      this.currentColumn.add(pCell);
   }

   public void addCells(ArrayList cells) {
      if(this.currentColumn == null) {
         this.currentColumn = new ArrayList(cells);
      } else {
         this.currentColumn.addAll(cells);
      }

   }

   public void endColumn() {
      if(this.currentColumn != null) {
         // Cells added as a, b, c come out as c, b, a.
         Collections.reverse(this.currentColumn);
         this.columns.add(this.currentColumn);
         // Cells added after the last endColumn are not counted by computeLayout.
         this.currentColumn = null;
      }

   }

   public ArrayList getColumns() {
      return this.columns;
   }

   public CellTable computeLayout() {
      if(this.columns.isEmpty()) {
         return new CellTable(1);
      } else {
         int width = 0;
         ArrayList firstColumn = (ArrayList)this.columns.get(0);

         for(int i = 0; i < firstColumn.size(); ++i) {
            // The width is the sum of the first column's colspans: colspans 1 and 2 give 3.
            width += ((FigureContext)firstColumn.get(i)).getColspan();
         }

         CellTable table = new CellTable(width);
         String widthAttribute = (String)this.attributes.get("width");
         if(widthAttribute == null) {
            table.setWidthPercentage(100.0F);
         } else if(widthAttribute.endsWith("%")) {
            // "50%" gives a width of 50.0 percent, and "300" gives a locked total width of 300. A
            // non-numeric value throws NumberFormatException.
            table.setWidthPercentage(Float.parseFloat(widthAttribute.substring(0, widthAttribute.length() - 1)));
         } else {
            table.setTotalWidth(Float.parseFloat(widthAttribute));
            table.setLockedWidth(true);
         }

         for(int i = 0; i < this.columns.size(); ++i) {
            ArrayList column = (ArrayList)this.columns.get(i);

            for(int j = 0; j < column.size(); ++j) {
               table.addCell((FigureContext)column.get(j));
            }
         }

         return table;
      }
   }
}
