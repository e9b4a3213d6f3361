/*
 * Writes a CRC card's UI model: the superclass writes the shape properties first, then the card's
 * rows are added under a CRCCardRows child.
 */
package app.model;

import java.util.Collection;

public class CrcCardUiModel extends ShapeUiModelWriter {

  public CrcCardUiModel() {
    super("CRCCardUIModel");
  }

  @Override
  protected DataNode writeProperties(DataNode elementNode, DiagramElement2 element, Collection visited) {
    DataNode uiModelNode = null;
    try {
      uiModelNode = super.writeProperties(elementNode, element, visited);
      CRCCardElement card = (CRCCardElement) element;
      RowData rows[] = card.getRows();
      // A card whose row array is null gets no CRCCardRows child at all.
      if(rows != null) {
        DataNode rowsNode, rowNode;
        RowData row;
        int len = rows.length;
        rowsNode = uiModelNode.getOrCreateChild("CRCCardRows");
        for(int i=0; i<len; i++) {
          row = rows[i];
          rowNode = rowsNode.getOrCreateChild("CRCCardRow");
          rowNode.setAttribute("dataId", row.getId());
          rowNode.setInt("rowHeight", row.getHeight());
          rowNode.setBoolean("visible", row.isVisible());
        }
      }
    } catch (Throwable t) {
      // Failures are logged, not thrown, so the caller gets the partly written node, or null if
      // the superclass call failed.
      Logger.error(t);
    }
    return uiModelNode;
  }

}
