package app.model;

import java.io.IOException;
import java.util.Collection;

/**
 * Orientation 0 is the default: it is neither saved nor reported as an added change.
 */
public abstract class OrientedJoinNode extends NodeElement implements OrientationAware {

	public static final String ORIENTATION2 = "orientation";

	protected int orientationValue = 0;

	public OrientedJoinNode() {
		super("JoinNode");
	}

	protected OrientedJoinNode(String eTypeName) {
		super(eTypeName);
	}

	@Override
	public String getDiagramType() {
		return "ActivityDiagram";
	}

	@Override
	protected XmlElement saveProperties(WriteContext wctx) throws IOException {
		XmlElement xml = super.saveProperties(wctx);
		// Loading reads with the current value as fallback, so an omitted attribute keeps 0.
		if (this.orientationValue != 0) {
			writeInt(xml, ORIENTATION2, this.orientationValue);
		}
		return xml;
	}

	@Override
	protected void loadProperties(XmlElement xml, ReadContext rctx) throws IOException, ParseException {
		super.loadProperties(xml, rctx);
		this.setOrientation(readInt(xml, ORIENTATION2, this.orientationValue));
	}

	@Override
	protected void loadChildren(XmlElement xml, ReadContext rctx, WriteOptions wopt) throws IOException, ParseException {
		super.loadChildren(xml, rctx, wopt);
	}
	
	@Override
	protected void collectDescriptors(Collection list) {
		super.collectDescriptors(list);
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
	protected DiagramElement2 copyNode(ElementCache ecache, ChangeTracker changeMap, boolean copyChildren) {
		DiagramElement2 copy = super.copyNode(ecache, changeMap, copyChildren);
		((OrientedJoinNode)copy).setOrientation(getOrientation());
		return copy;
	}
	
	/**
	 * Refreshes before firing the style change so listeners see the updated node; the setter does
	 * not mark dirty.
	 */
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

	@Override
	protected void writeDelta(XmlElement xml, ChangeRecord record, ChangeContext changeCtx) {
		super.writeDelta(xml, record, changeCtx);
		if (xml == null) {
			if (this.orientationValue != 0) {
				ChangeEntry entry = new ChangeEntry('a', ORIENTATION2);
				entry.setRecorder(new ChangeRecorder(entry, record));
				entry.setOldValue(this.orientationValue);
				record.addEntry(entry);
			}
		} else {
			PropertyValue value = xml.getAttribute(ORIENTATION2);
			// An absent attribute counts as 0, so only a non-zero field yields an entry, and it
			// has no new value.
			if (value == null || !value.hasValue()) {
				if (this.orientationValue != 0) {
					ChangeEntry entry = new ChangeEntry('u', ORIENTATION2);
					entry.setRecorder(new ChangeRecorder(entry, record));
					entry.setOldValue(this.orientationValue);
					record.addEntry(entry);
				}
			} else {
				int newValue = value.intValue();
				// Example: field 1 and stored 3 give an entry with old value 1 and new value 3;
				// equal values record nothing.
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
