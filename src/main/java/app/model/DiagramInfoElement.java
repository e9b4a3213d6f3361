/*
 * Holds the info box's name/value items and adds them to the bounds-and-caption record that the
 * parent writes and reads, calling super first each way. Each item becomes one child record under
 * "items", carrying its identifier, name and value.
 */
package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The diagram info box: a list of name/value items, saved as one "items" record each (id, name,
 * value).
 */
public class DiagramInfoElement extends DiagramElement3 {

	private final List<NamedValueModel> items = new ArrayList<NamedValueModel>();

	public DiagramInfoElement() {
		super(ModelElementTypes.diagramInfo);
	}

	/**
	 * Iterates a copy, so callers see the items as they were at the call even if a later read
	 * replaces them.
	 */
	public Iterator iterateItems() {
		return new ArrayList<NamedValueModel>(items).iterator();
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		for (NamedValueModel item : items) {
			XmlElement record = new XmlElement();
			record.setId(item.getIdentifier());
			ElementIdentity.writeString(record, NamedValueModel.NAME_KEY, item.getName());
			ElementIdentity.writeString(record, NamedValueModel.VALUE_KEY, item.getValue());
			elem.setProperty("items", record, true);
		}
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		PropertyValue records = elem.getProperty("items");
		// Clearing first keeps a second read from adding to the items already there.
		items.clear();
		// A record without an "items" property leaves the box with no items.
		XmlElement[] array = records == null ? new XmlElement[0] : records.elementArray();
		for (int i = 0; i < array.length; i++) {
			NamedValueModel item = new NamedValueModel(this);
			item.setIdentifier(array[i].getId());
			item.setName(ElementIdentity.readString(array[i], NamedValueModel.NAME_KEY, null));
			item.setValue(ElementIdentity.readString(array[i], NamedValueModel.VALUE_KEY, null));
			items.add(item);
		}
	}
}
