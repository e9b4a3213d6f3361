/*
 * Keeps a CRC card shape's rows in the order they were added and carries them through the XML
 * record of the shape, writing one record per row and rebuilding the list from those records on
 * read.
 */
package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The CRC card shape: its rows, saved as one "rows" record each (id, height, visible).
 */
public class CRCCardElement extends DiagramElement3 {

	private final List<RowData> rows = new ArrayList<RowData>();

	public CRCCardElement() {
		super(ModelElementTypes.crcCard);
	}

	public RowData[] getRows() {
		// The list is copied into a new array, so callers cannot add or drop rows through it.
		return rows.toArray(new RowData[rows.size()]);
	}

	public void addRow(RowData row) {
		rows.add(row);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		for (RowData row : rows) {
			XmlElement record = new XmlElement();
			record.setId(row.getId());
			ElementIdentity.writeInt(record, "height", row.getHeight());
			ElementIdentity.writeBoolean(record, "visible", row.isVisible());
			elem.setProperty("rows", record, true);
		}
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		PropertyValue records = elem.getProperty("rows");
		// Cleared first so that reading the same shape again does not pile up duplicate rows.
		rows.clear();
		// A record without a "rows" property leaves the card with no rows.
		XmlElement[] array = records == null ? new XmlElement[0] : records.elementArray();
		for (int i = 0; i < array.length; i++) {
			RowData row = new RowData();
			row.setId(array[i].getId());
			// The third arguments, 0 for height and true for visibility, are the fallbacks handed
			// to the reader.
			row.setHeight(ElementIdentity.readInt(array[i], "height", 0));
			row.setVisible(ElementIdentity.readBoolean(array[i], "visible", true));
			rows.add(row);
		}
	}
}
