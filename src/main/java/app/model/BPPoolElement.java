/*
 * A pool shape with five settings beyond its bounds, each stored as its own XML key.
 * writeAttributes adds all five after the base attributes. readFields restores them in the same
 * order through the setters. Every setter follows one pattern: compare with the old value, assign,
 * refresh, then fire a change under the same key used in the XML. Because of this, loading a file
 * notifies listeners only for the values that actually differ.
 */
package app.model;

import java.io.IOException;
import java.util.Objects;

/**
 * A pool shape: its orientation, its mode (saved as "internal"), whether it stretches to fit its
 * lanes, whether it is validated on import, and the address of its simulation model.
 */
public class BPPoolElement extends BoundsElement {

	/**
	 * These fields keep the Java defaults: orientation and mode start at 0, both flags start false
	 * and the address starts null. On a fresh pool these are also the fallbacks used for any
	 * missing key.
	 */
	private int orientation;
	private int mode;
	private boolean autoStretch;
	private boolean validateOnImport;
	private String simulationModelAddress;

	public BPPoolElement() {
		super(ModelElementTypes.bpPool);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeInt(elem, DiagramKeys2.orientation, orientation);
		// The mode is stored under the internal key, so getMode and setMode must keep using that
		// same key, or saved pools will lose their mode.
		ElementIdentity.writeInt(elem, DiagramKeys2.internal, mode);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.autoStretch, autoStretch);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.validatePoolForImport, validateOnImport);
		// This is the same key that BPIntermediateEventElement uses for its address.
		ElementIdentity.writeString(elem, DiagramKeys2.simulacianModelAddress, simulationModelAddress);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		// The base fields are restored first. Each read below then passes the current field as its
		// default, so a key missing from the element leaves that setting as it was.
		super.readFields(elem, context);
		setOrientation(ElementIdentity.readInt(elem, DiagramKeys2.orientation, orientation));
		setMode(ElementIdentity.readInt(elem, DiagramKeys2.internal, mode));
		setAutoStretch(ElementIdentity.readBoolean(elem, DiagramKeys2.autoStretch, autoStretch));
		setValidateOnImport(ElementIdentity.readBoolean(elem, DiagramKeys2.validatePoolForImport, validateOnImport));
		setSimulationModelAddress(ElementIdentity.readString(elem, DiagramKeys2.simulacianModelAddress, simulationModelAddress));
	}

	public void setOrientation(int value) {
		// A repeated value returns at once, with no refresh and no event. The event carries null
		// as its second argument rather than the old value.
		if (value != orientation) {
			orientation = value;
			refresh();
			firePropertyChanged(DiagramKeys2.orientation, null);
		}
	}

	public int getOrientation() {
		return orientation;
	}

	public void setMode(int value) {
		if (value != mode) {
			mode = value;
			refresh();
			firePropertyChanged(DiagramKeys2.internal, null);
		}
	}

	public int getMode() {
		return mode;
	}

	public void setAutoStretch(boolean value) {
		if (value != autoStretch) {
			autoStretch = value;
			refresh();
			firePropertyChanged(DiagramKeys2.autoStretch, null);
		}
	}

	public boolean isAutoStretch() {
		return autoStretch;
	}

	public void setValidateOnImport(boolean value) {
		if (value != validateOnImport) {
			validateOnImport = value;
			refresh();
			firePropertyChanged(DiagramKeys2.validatePoolForImport, null);
		}
	}

	public boolean isValidateOnImport() {
		return validateOnImport;
	}

	public void setSimulationModelAddress(String value) {
		// Objects.equals compares null safely, so clearing a set address, or setting one from
		// null, counts as a change.
		if (!Objects.equals(value, simulationModelAddress)) {
			simulationModelAddress = value;
			refresh();
			firePropertyChanged(DiagramKeys2.simulacianModelAddress, null);
		}
	}

	public String getSimulationModelAddress() {
		return simulationModelAddress;
	}
}
