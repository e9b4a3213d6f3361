/*
 * Abstract business-process end-event element that adds one optional string property, the
 * simulation model address, on top of DiagramElement3. The address is written as an XML attribute
 * only when it is set, and it is read back through the setter. It is also exposed by name through
 * the string-property accessors and the field descriptors, and it is carried into copies.
 * readExtras compares the address with a stored element and adds add or update change entries to
 * the given ReferenceInfo.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

/**
 * Business Process End Event
 *
 */
public abstract class BusinessProcessEndEvent extends DiagramElement3 {
	/**
	 * Key value of simulation process model address
	 */
	public static final String SIMULATION_MODEL_ADDRESS_KEY = "simulacianModelAddress"; // NOI18N

	public static final String DB_KEY_PREFIX = "0CfFlOjSim"; // NOI18N

	public static final String FEATURE_KEY = "1UdSimVis"; // NOI18N

	/**
	 * Null means no address, so writeAttributes omits the attribute.
	 */
	protected String simulationModelAddress = null;

	public BusinessProcessEndEvent() {
		super("BPEndEvent"); // NOI18N
	}

	protected BusinessProcessEndEvent(String type) {
		super(type);
	}

	@Override
	public String getTypeName() {
		return "BusinessProcessDiagram";
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement element = super.writeAttributes(context);
		if (simulationModelAddress != null) {
			writeAttribute(element, SIMULATION_MODEL_ADDRESS_KEY, simulationModelAddress);
		}

		return element;
	}

	@Override
	protected void readFields(XmlElement element, ReadContext reader) throws IOException, ParseException {
		super.readFields(element, reader);
		// Goes through the setter, so a value that differs from the current one also triggers
		// refresh and a property-change event.
		setSimulationModelAddress(readAttribute(element, SIMULATION_MODEL_ADDRESS_KEY, this.simulationModelAddress));
	}

	@Override
	protected void readAttributes(XmlElement element, ReadContext reader, WriteOptions options) throws IOException,
			ParseException {
		super.readAttributes(element, reader, options);
	}

	@Override
	protected void addFieldDescriptors(Collection descriptors) {
		super.addFieldDescriptors(descriptors);
		// The descriptor uses the same key as the XML attribute, so the property list and the
		// stored attribute share one name.
		descriptors.add(new PropertyDescriptor2(this, SIMULATION_MODEL_ADDRESS_KEY, 'k'));
	}

	@Override
	public void setStringProperty(String name, String value) {
		// The literal equals SIMULATION_MODEL_ADDRESS_KEY, so property access by name uses the
		// same key as XML and change entries.
		if ("simulacianModelAddress".equals(name)) {
			setSimulationModelAddress(value);
			return;
		}

		super.setStringProperty(name, value);
	}

	@Override
	public String getStringProperty(String name) {
		if ("simulacianModelAddress".equals(name)) {
			return this.getSimulationModelAddress();
		}

		return super.getStringProperty(name);
	}

	@Override
	protected DiagramElement2 createCopy(ElementCache cache, ChangeTracker tracker, boolean flag) {
		// super.createCopy must return a BusinessProcessEndEvent, because the next step casts the
		// copy to set its address.
		DiagramElement2 copy = super.createCopy(cache, tracker, flag);
		((BusinessProcessEndEvent) copy).setSimulationModelAddress(this.getSimulationModelAddress());

		return copy;
	}

	public void setSimulationModelAddress(String address) {
		// Null-safe change test. Null to null, or "a" to "a", does nothing. Null to "a", or "a" to
		// null, stores the value, calls refresh and then fires the event with null as the second
		// argument.
		if (address == null ? this.simulationModelAddress != null : !address.equals(this.simulationModelAddress)) {
			this.simulationModelAddress = address;
			this.refresh();
			this.firePropertyChanged(SIMULATION_MODEL_ADDRESS_KEY, null);
		}
	}

	public String getSimulationModelAddress() {
		return simulationModelAddress;
	}

	@Override
	protected void readExtras(XmlElement element, ReferenceInfo record, ChangeContext context) {
		super.readExtras(element, record, context);

		PropertyValue property;
		// With no stored element, a set address is recorded as an 'a' entry that carries only the
		// new value.
		if (element == null) {
			if (simulationModelAddress != null) {
				ChangeEntry entry = new ChangeEntry('a', SIMULATION_MODEL_ADDRESS_KEY);
				entry.setRecorder(new ChangeRecorder(entry, record));
				entry.setNewValue(simulationModelAddress);
				record.addEntry(entry);
			}
		} else {
			property = element.getProperty(SIMULATION_MODEL_ADDRESS_KEY);
			String storedValue;
			if (property != null && property.getValue() != null) {
				storedValue = property.stringValue();
				// A stored "x" with a current "y" gives a 'u' entry with old value "x" and new
				// value "y". A null current address also records an entry, with new value null.
				// Equal values record nothing.
				if (simulationModelAddress == null || !simulationModelAddress.equals(storedValue)) {
					ChangeEntry entry = new ChangeEntry('u', "simulacianModelAddress");
					entry.setRecorder(new ChangeRecorder(entry, record));
					entry.setNewValue(simulationModelAddress);
					entry.setOldValue(storedValue);
					record.addEntry(entry);
				}
			} else if (simulationModelAddress != null) {
				ChangeEntry entry = new ChangeEntry('u', "simulacianModelAddress");
				entry.setRecorder(new ChangeRecorder(entry, record));
				entry.setNewValue(simulationModelAddress);
				record.addEntry(entry);
			}
		}
	}
}
