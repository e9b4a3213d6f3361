/*
 * A table shape fixed to the database table type, with four display settings: a sort type code, a
 * stereotype flag, the hidden column ids and a show-columns mode code. writeAttributes saves them,
 * and readFields restores each one through its setter, using its current value as the fallback.
 */
package app.model;

import java.io.IOException;

/**
 * A table shape that lists its columns, in a chosen order and with or without their stereotypes;
 * the ids of hidden columns are saved joined by commas.
 */
public abstract class ColumnDiagramElement extends DiagramElement3 {

	private int columnSortType;
	private boolean showColumnStereotypes;
	/**
	 * This is empty rather than null, so writeAttributes can join it before any ids are set.
	 */
	private String[] hiddenColumnIds = new String[0];
	private int showColumnsMode;

	public ColumnDiagramElement() {
		super(ModelElementTypes.dbTable);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeInt(elem, DiagramKeys2.columnSortType, columnSortType);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.showColumnStereotypes, showColumnStereotypes);
		// Ids are joined with commas, so {"a1","b2"} becomes "a1,b2" and an empty array becomes an
		// empty string.
		ElementIdentity.writeString(elem, DiagramKeys2.hiddenColumnIds, String.join(",", hiddenColumnIds));
		ElementIdentity.writeInt(elem, DiagramKeys2.showColumnsMode, showColumnsMode);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		setColumnSortType(ElementIdentity.readInt(elem, DiagramKeys2.columnSortType, columnSortType));
		setShowColumnStereotypes(ElementIdentity.readBoolean(elem, DiagramKeys2.showColumnStereotypes, showColumnStereotypes));
		String ids = ElementIdentity.readString(elem, DiagramKeys2.hiddenColumnIds, "");
		// An empty string maps to an empty array, because "".split(",") would give one empty id.
		// "a1,b2" splits back into two ids.
		setHiddenColumnIds(ids.isEmpty() ? new String[0] : ids.split(","));
		setShowColumnsMode(ElementIdentity.readInt(elem, DiagramKeys2.showColumnsMode, showColumnsMode));
	}

	public void setColumnSortType(int value) {
		if (value != columnSortType) {
			columnSortType = value;
			refresh();
			firePropertyChanged(DiagramKeys2.columnSortType, null);
		}
	}

	public int getColumnSortType() {
		return columnSortType;
	}

	public void setShowColumnStereotypes(boolean value) {
		if (value != showColumnStereotypes) {
			showColumnStereotypes = value;
			refresh();
			firePropertyChanged(DiagramKeys2.showColumnStereotypes, null);
		}
	}

	public boolean getShowColumnStereotypes() {
		return showColumnStereotypes;
	}

	/**
	 * Unlike the other setters, this one has no equality check, so every call refreshes and fires,
	 * including the one made on each load.
	 */
	public void setHiddenColumnIds(String[] value) {
		hiddenColumnIds = value;
		refresh();
		firePropertyChanged(DiagramKeys2.hiddenColumnIds, null);
	}

	public String[] getHiddenColumnIds() {
		return hiddenColumnIds;
	}

	public void setShowColumnsMode(int value) {
		if (value != showColumnsMode) {
			showColumnsMode = value;
			refresh();
			firePropertyChanged(DiagramKeys2.showColumnsMode, null);
		}
	}

	public int getShowColumnsMode() {
		return showColumnsMode;
	}
}
