/*
 * Keeps two integer display settings of a state shape: how its regions are oriented and whether
 * region names are shown. They are saved as XML attributes after the superclass's, and read back
 * through the setters. Each setter changes the field only when the value differs, then refreshes
 * and fires a property change.
 */
package app.model;

import java.io.IOException;

/**
 * The state shape of state machine diagrams ("State2"), with how its regions are laid out and
 * whether their names are shown.
 */
public class State2Element extends InternalActivityElement implements RegionConstants {

	private int regionOrientation;
	private int regionNameShown;

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeInt(elem, DiagramKeys2.regionOrientation, regionOrientation);
		ElementIdentity.writeInt(elem, DiagramKeys2.showRegionName, regionNameShown);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// The current field value is the fallback argument, so a read that returns it hits the
		// setter's equality check and does nothing.
		setRegionOrientation(ElementIdentity.readInt(elem, DiagramKeys2.regionOrientation, regionOrientation));
		setRegionNameShown(ElementIdentity.readInt(elem, DiagramKeys2.showRegionName, regionNameShown));
	}

	public void setRegionOrientation(int value) {
		if (value != regionOrientation) {
			regionOrientation = value;
			refresh();
			firePropertyChanged(DiagramKeys2.regionOrientation, null);
		}
	}

	public int getRegionOrientation() {
		return regionOrientation;
	}

	public void setRegionNameShown(int value) {
		if (value != regionNameShown) {
			regionNameShown = value;
			refresh();
			firePropertyChanged(DiagramKeys2.showRegionName, null);
		}
	}

	public int getRegionNameShown() {
		return regionNameShown;
	}

	public boolean isShowRegionName() {
		// Any nonzero value counts as shown, not only 1; for example, 2 gives true.
		return regionNameShown != 0;
	}
}
