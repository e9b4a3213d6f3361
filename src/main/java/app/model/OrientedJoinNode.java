/*
 * Activity-diagram join node that carries an integer orientation. The orientation is written to
 * XML only when it differs from HORIZONTAL, exposed as an int property, carried over to copies and
 * compared against XML to record change entries. setOrientation refreshes the element and fires a
 * style change only when the value actually changes.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public abstract class OrientedJoinNode extends DiagramElement3 implements OrientationAware {

	public static final String ORIENTATION2 = "orientation";

	/**
	 * Starts at 0, and any value other than HORIZONTAL is persisted.
	 */
	protected int orientationValue = 0;

	public OrientedJoinNode() {
		super("JoinNode");
	}

	protected OrientedJoinNode(String eTypeName) {
		super(eTypeName);
	}

	public String getDiagramType() {
		return "ActivityDiagram";
	}

	@Override
	protected XmlElement writeAttributes(WriteContext wctx) throws IOException {
		XmlElement xml = super.writeAttributes(wctx);
		// An omitted attribute does not reset the value on load, because readFields falls back to
		// the current orientation.
		if (this.orientationValue != HORIZONTAL) {
			ElementIdentity.writeInt(xml, ORIENTATION2, this.orientationValue);
		}
		return xml;
	}

	@Override
	protected void readFields(XmlElement xml, ReadContext rctx) throws IOException, ParseException {
		super.readFields(xml, rctx);
		// Going through setOrientation means a loaded value that differs triggers refresh and a
		// style event.
		this.setOrientation(ElementIdentity.readInt(xml, ORIENTATION2, this.orientationValue));
	}

	@Override
	protected void readAttributes(XmlElement xml, ReadContext rctx, WriteOptions wopt) throws IOException, ParseException {
		super.readAttributes(xml, rctx, wopt);
	}
	
	@Override
	protected void addFieldDescriptors(Collection list) {
		super.addFieldDescriptors(list);
		list.add(new PropertyDescriptor2(this, ORIENTATION2, 'e'));
	}

	@Override
	public void setIntProperty(String propertyName, int intValue) {
		if (ORIENTATION2.equals(propertyName)) {
			this.setOrientation(intValue);
		} else {
			super.setIntProperty(propertyName, intValue);
		}
	}

	@Override
	public int getIntProperty(String propertyName) {
		if (ORIENTATION2.equals(propertyName)) {
			return getOrientation();
		}
		return super.getIntProperty(propertyName);
	}
	
	@Override
	protected DiagramElement2 createCopy(ElementCache ecache, ChangeTracker changeMap, boolean copyChildren) {
		// Orientation is set after super has built the copy, so the copy matches this node even if
		// super left it at the default.
		DiagramElement2 copy = super.createCopy(ecache, changeMap, copyChildren);
		((OrientedJoinNode)copy).setOrientation(getOrientation());
		return copy;
	}
	
	public void setOrientation(int orient) {
		if (orient != this.orientationValue) {
			this.orientationValue = orient;
			this.refresh();
			this.fireStyleChanged(ORIENTATION2);
		}
	}

	public int getOrientation() {
		return this.orientationValue;
	}

	/**
	 * Records at most one entry. When there is no XML, an 'a' entry holds the old value if it is
	 * not HORIZONTAL. When the XML lacks the property, a 'u' entry holds only the old value, again
	 * only if it is not HORIZONTAL. Otherwise a 'u' entry holds both values when they differ. For
	 * example, current 1 and XML 0 gives old 1 and new 0.
	 */
	@Override
	protected void readExtras(XmlElement xml, ReferenceInfo record, ChangeContext changeCtx) {
		super.readExtras(xml, record, changeCtx);
		if (xml == null) {
			if (this.orientationValue != HORIZONTAL) {
				ChangeEntry entry = new ChangeEntry('a', ORIENTATION2);
				entry.setRecorder(new ChangeRecorder(entry, record));
				entry.setOldValue(this.orientationValue);
				record.addEntry(entry);
			}
		} else {
			PropertyValue value = xml.getProperty(ORIENTATION2);
			if (value == null || value.getValue() == null) {
				if (this.orientationValue != HORIZONTAL) {
					ChangeEntry entry = new ChangeEntry('u', ORIENTATION2);
					entry.setRecorder(new ChangeRecorder(entry, record));
					entry.setOldValue(this.orientationValue);
					record.addEntry(entry);
				}
			} else {
				int newValue = value.intValue();
				if (this.orientationValue != newValue) {
					ChangeEntry entry = new ChangeEntry('u', ORIENTATION2);
					entry.setRecorder(new ChangeRecorder(entry, record));
					entry.setOldValue(this.orientationValue);
					entry.setNewValue(newValue);
					record.addEntry(entry);
				}
			}
		}
	}

}
