package app.model;

import java.io.IOException;

/**
 * A table shape that lists its columns, in a chosen order and with or without their stereotypes.
 */
public abstract class ColumnDiagramElement extends DiagramElement3 {

	private int columnSortType;
	private boolean showColumnStereotypes;

	public ColumnDiagramElement() {
		super(ModelElementTypes.dbTable);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeInt(elem, DiagramKeys2.columnSortType, columnSortType);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.showColumnStereotypes, showColumnStereotypes);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		setColumnSortType(ElementIdentity.readInt(elem, DiagramKeys2.columnSortType, columnSortType));
		setShowColumnStereotypes(ElementIdentity.readBoolean(elem, DiagramKeys2.showColumnStereotypes, showColumnStereotypes));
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
}
