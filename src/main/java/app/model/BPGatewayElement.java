/*
 * A gateway shape that carries an optional simulation model address, which is written with its
 * other XML attributes and read back with them. Reading goes through the setter, so a loaded value
 * refreshes the shape and notifies listeners in the same way an edit does.
 */
package app.model;

import java.io.IOException;

/**
 * The gateway shape of business process diagrams ("BPGateway"), with the address of the
 * simulation model it is bound to.
 */
public class BPGatewayElement extends DiagramElement3 {

	private String simulationModelAddress;

	public BPGatewayElement() {
		super(ModelElementTypes.bpGateway);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement element = super.writeAttributes(context);
		// A null address writes no key, and readFields then keeps whatever the field already
		// holds.
		if (simulationModelAddress != null) {
			ElementIdentity.writeString(element, BusinessProcessEndEvent.SIMULATION_MODEL_ADDRESS_KEY, simulationModelAddress);
		}
		return element;
	}

	@Override
	protected void readFields(XmlElement element, ReadContext context) throws IOException, ParseException {
		super.readFields(element, context);
		// The current value is the read default, so a missing key leaves the address unchanged.
		setSimulationModelAddress(ElementIdentity.readString(element, BusinessProcessEndEvent.SIMULATION_MODEL_ADDRESS_KEY, simulationModelAddress));
	}

	public void setSimulationModelAddress(String address) {
		// This is a null-safe inequality test: null to null, or two equal strings, do nothing.
		// Refresh and the event therefore happen only on a real change.
		if (address == null ? simulationModelAddress != null : !address.equals(simulationModelAddress)) {
			simulationModelAddress = address;
			refresh();
			firePropertyChanged(BusinessProcessEndEvent.SIMULATION_MODEL_ADDRESS_KEY, null);
		}
	}

	public String getSimulationModelAddress() {
		return simulationModelAddress;
	}
}
