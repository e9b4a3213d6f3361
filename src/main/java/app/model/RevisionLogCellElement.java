/*
 * A revision-log cell element with a string "value" and a column element reference under the
 * "column" key. Every write of the column goes through setColumn, including setElementProperty and
 * loading, so each real change is committed, fired to listeners with old and new values, and
 * registered, in that order.
 */
package app.model;

import java.io.IOException;

/**
 * Cell of a revision log row ("RDRevisionLogCell"): a string value and the "RDRevisionLogColumn" it
 * belongs to, saved as a reference.
 */
public class RevisionLogCellElement extends CodeDetailElement implements v.IRDRevisionLogCell {
	public static final String COLUMN_KEY = "column";

	private ModelNode2 column = null;

	public RevisionLogCellElement(ElementType type) {
		super(type, "RDRevisionLogCell", new String[] { "value" }, new Object[] { "" });
	}

	public ModelNode2 getColumn() {
		return column;
	}

	public void setColumn(ModelNode2 value) {
		// Setting the same reference again is a no-op, so a reload of an unchanged column fires
		// nothing.
		if (column != value) {
			ModelNode2 old = column;
			column = value;
			commitChange();
			fireChange(COLUMN_KEY, old, value);
			registerChange();
		}
	}

	@Override
	public PropertyDescriptor getProperty(String key) {
		if (COLUMN_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, COLUMN_KEY, "Column", true, new String[] { "RDRevisionLogColumn" });
		}
		return super.getProperty(key);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		return COLUMN_KEY.equals(key) ? getColumn() : super.getElementProperty(key);
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if (!COLUMN_KEY.equals(key)) {
			// Keys other than "column" go to the superclass and return its answer; the column key
			// always reports success.
			return super.setElementProperty(key, value);
		}
		setColumn(value);
		return true;
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement xml = super.buildSaveStateInner(context);
		writeChild(xml, context, COLUMN_KEY, column, false);
		return xml;
	}

	@Override
	protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadChildren(xml, context, options);
		setColumn(readChild(xml, context, COLUMN_KEY, column, false, options));
	}
}
