/*
 * A rectangle-type shape that adds one int, its corner radius, to what the superclass saves and
 * loads under DiagramKeys2.roundedValue.
 */
package app.model;

import java.io.IOException;

/**
 * A rectangle shape whose corners are rounded by a radius.
 */
public abstract class RoundedPresenter extends DiagramElement3 {

	private int roundedValue;

	public RoundedPresenter() {
		super(ModelElementTypes.rectangle);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeInt(elem, DiagramKeys2.roundedValue, roundedValue);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// Loading goes through the setter, passing the current radius along, so a stored radius
		// that differs refreshes the shape and fires a change.
		setRoundedValue(ElementIdentity.readInt(elem, DiagramKeys2.roundedValue, roundedValue));
	}

	public void setRoundedValue(int value) {
		// Only a different value triggers refresh and a change event; setting the same radius does
		// nothing.
		if (value != roundedValue) {
			roundedValue = value;
			refresh();
			firePropertyChanged(DiagramKeys2.roundedValue, null);
		}
	}

	public int getRoundedValue() {
		return roundedValue;
	}
}
