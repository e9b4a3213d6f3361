/*
 * Persists a card's row settings in a data node tree as a Rows child with one Row per row, each
 * carrying Idref, Height and Visible. On import, Row nodes are matched to existing rows by id,
 * missing rows are created and added, and visibility and height are updated. Each attribute falls
 * back to the row's current value when absent.
 */
package app.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RowsXmlPersister extends SwimlaneBase {

	@Override
	public void writeAttributes(DiagramElement2 owner, DataNode node, SelectionFilter scope) {
		RowData[] data = ((CRCCardElement)owner).getRows();
		int len = data == null ? 0 : data.length;
		// With no rows, no Rows node is written, so configureShape later leaves the card's rows
		// untouched.
		if (len>0) {
			DataNode nodes = node.addChild("Rows");
			for (int i=0; i<len; i++) {
				RowData rd = data[i];
				DataNode rowNode = nodes.addChild("Row");
				rowNode.setAttribute("Idref", rd.getId());
				rowNode.setInt("Height", rd.getHeight());
				rowNode.setBoolean("Visible", rd.isVisible());
			}
		}
	}
	
	@Override
	public void configureShape(DataNode node, DiagramElement2 owner, DiagramOptions3 scope, ImportContext sink) {
		CRCCardElement card = (CRCCardElement)owner;
		DataNode rowsNode = node.getChild("Rows", 0);
		if (rowsNode != null) {
			// Indexes existing rows by id. Rows with a null id are left out, and for duplicate ids
			// the later row wins.
			Map old = new HashMap();
			RowData[] rowsList = card.getRows();
			int lenOld = rowsList == null ? 0 : rowsList.length;
			for (int i=0; i<lenOld; i++) {
				if (rowsList[i].getId() != null) {
					old.put(rowsList[i].getId(), rowsList[i]);
				}
			}
			Iterator iter = rowsNode.getChildren("Row");
			while (iter.hasNext()) {
				DataNode rowNode = (DataNode)iter.next();
				String idref = rowNode.getAttribute("Idref", (String)null);
				// Row nodes without an Idref are skipped. Existing rows that no node mentions are
				// kept, not removed.
				if (idref != null) {
					RowData rd = (RowData)old.get(idref);
					if (rd == null) {
						rd = new RowData();
						rd.setId(idref);
						card.addRow(rd);
					}
					rd.setVisible(rowNode.getBoolean("Visible", rd.isVisible()));
					rd.setHeight(rowNode.getInt("Height", rd.getHeight()));
				}
			}			
		}
	}

}
