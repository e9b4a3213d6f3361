/*
 * Restores a table shape from a saved data node: createShape supplies a DBTableElement, and
 * configureShape applies the base settings, then the hidden column ids and the show-columns mode.
 */
package app.model;

import java.util.Iterator;

public abstract class ColumnVisibilityCodec extends ColumnOptionsBase {
   @Override
   protected DiagramElement2 createShape(DataNode node) {
      return new DBTableElement();
   }

   @Override
   protected void configureShape(DataNode node, DiagramElement2 shape, DiagramOptions3 options, ImportContext context) {
      super.configureShape(node, shape, options, context);
      ColumnDiagramElement tableShape = (ColumnDiagramElement)shape;
      if (node.getChild("HiddenColumnIds", 0) != null) {
         DataNode hiddenColumns = node.getChild("HiddenColumnIds", 0);
         String[] hiddenIds = new String[hiddenColumns.getChildCount()];
         Iterator iterator = hiddenColumns.getChildren();

         int index;
         // Stores each child's id attribute, in child order, into an array sized by getChildCount;
         // when the HiddenColumnIds child is absent, the shape's hidden ids stay as they were.
         for(index = 0; iterator.hasNext(); hiddenIds[index++] = ((DataNode)iterator.next()).getString("id")) {
            ;
         }

         tableShape.setHiddenColumnIds(hiddenIds);
      }

      tableShape.setShowColumnsMode(node.getInt("showColumnsMode", tableShape.getShowColumnsMode()));
   }
}
