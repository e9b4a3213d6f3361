/*
 * An intermediate event shape that stores an optional simulation model address as an XML attribute
 * and restores it on read through its setter. The setter refreshes the shape and fires a property
 * change only when the value actually differs.
 */
package app.model;

import java.io.IOException;
import java.util.Objects;

/**
 * An intermediate event shape, with the address of the simulation model it stands for.
 */
public class BPIntermediateEventElement extends DiagramElement3 {

	private String simulacianModelAddress;

	public BPIntermediateEventElement() {
		super(ModelElementTypes.bpIntermediateEvent);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		// The address is passed on even when null, because there is no null check here as there is
		// in BPGatewayElement.
		ElementIdentity.writeString(elem, DiagramKeys2.simulacianModelAddress, simulacianModelAddress);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// With the current field as the default, a missing key keeps the present address.
		setSimulacianModelAddress(ElementIdentity.readString(elem, DiagramKeys2.simulacianModelAddress, simulacianModelAddress));
	}

	public void setSimulacianModelAddress(String value) {
		// Objects.equals handles null on either side, so a change from null to a string, or back
		// to null, counts as a change.
		if (!Objects.equals(value, simulacianModelAddress)) {
			simulacianModelAddress = value;
			refresh();
			firePropertyChanged(DiagramKeys2.simulacianModelAddress, null);
		}
	}

	public String getSimulacianModelAddress() {
		return simulacianModelAddress;
	}
}
