package app.model;

import java.util.Iterator;

public abstract class ColumnVisibilityCodec extends TableCodecBase {
   @Override
   protected DiagramElement2 createShape(DataNode node) {
      return new DBTableElement();
   }

   @Override
   protected void configureShape(DataNode node, DiagramElement2 shape, DiagramOptions3 options, ImportContext context) {
      super.configureShape(node, shape, options, context);
      ColumnTableShape tableShape = (ColumnTableShape)shape;
      // Hidden ids are replaced only when the node carries them. Otherwise the shape keeps its
      // own.
      if (node.hasParam("HiddenColumnIds")) {
         DataNode hiddenColumns = node.getParam("HiddenColumnIds", 0);
         // Sized from count(), so the iterator must yield no more children than that. For example,
         // a count of 3 gives slots 0 to 2.
         String[] hiddenIds = new String[hiddenColumns.count()];
         Iterator iterator = hiddenColumns.iterator();

         int index;
         for(index = 0; iterator.hasNext(); hiddenIds[index++] = ((DataNode)iterator.next()).getString("id")) {
            ;
         }

         tableShape.setHiddenColumnIds(hiddenIds);
      }

      tableShape.setShowColumnsMode(node.getInt("showColumnsMode", tableShape.getShowColumnsMode()));
   }
}
