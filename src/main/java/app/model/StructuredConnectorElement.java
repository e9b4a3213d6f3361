/*
 * Keeps, for each end of the connector, a flag for showing its multiplicity and the bounds of that
 * label, and persists them with the connector's record. writeAttributes adds the two booleans and
 * writes the rectangles as "x,y,width,height" strings. readFields reads each one back through its
 * setter and uses the current value when a key is absent. The setters end in changed, which
 * refreshes and fires a property change: the flag setters only when the value differs, the bounds
 * setters always.
 */
package app.model;

import java.awt.Rectangle;
import java.io.IOException;

/**
 * The connector of composite structure diagrams ("StructuredConnector"): whether each end shows
 * its multiplicity label and where that label lies. A label rectangle of (-1, -1, -1, -1) asks for
 * the label to be placed anew.
 */
public class StructuredConnectorElement extends Connector {

	private static final String FROM_RECT = "fromMultiplicityRect";
	private static final String TO_RECT = "toMultiplicityRect";

	private boolean hasFromMultiplicity;
	private boolean hasToMultiplicity;
	private Rectangle fromMultiplicityBounds;
	private Rectangle toMultiplicityBounds;

	public StructuredConnectorElement() {
		super(ModelElementTypes.structuredConnector);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.hasFromMultiplicity, hasFromMultiplicity);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.hasToMultiplicity, hasToMultiplicity);
		writeRect(elem, FROM_RECT, fromMultiplicityBounds);
		writeRect(elem, TO_RECT, toMultiplicityBounds);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// Because loading goes through the setters, it fires change events, and the bounds setters
		// fire even when the value read equals the current one.
		setHasFromMultiplicity(ElementIdentity.readBoolean(elem, DiagramKeys2.hasFromMultiplicity, hasFromMultiplicity));
		setHasToMultiplicity(ElementIdentity.readBoolean(elem, DiagramKeys2.hasToMultiplicity, hasToMultiplicity));
		setFromMultiplicityBounds(readRect(elem, FROM_RECT, fromMultiplicityBounds));
		setToMultiplicityBounds(readRect(elem, TO_RECT, toMultiplicityBounds));
	}

	/** A rectangle is kept as "x,y,width,height"; none is written when it is null. */
	private static void writeRect(XmlElement elem, String key, Rectangle rect) {
		if (rect != null) {
			ElementIdentity.writeString(elem, key, rect.x + "," + rect.y + "," + rect.width + "," + rect.height);
		}
	}

	/** Also takes the Rectangle an upgrade step puts in the record before it is read. */
	private static Rectangle readRect(XmlElement elem, String key, Rectangle defaultValue) {
		PropertyValue value = elem.getProperty(key);
		// A missing key or null value gives back the default, which callers here pass as the
		// field's current value.
		if (value == null || value.getValue() == null) {
			return defaultValue;
		}
		if (value.getValue() instanceof Rectangle) {
			return (Rectangle) value.getValue();
		}
		// For example, "10,20,30,12" gives Rectangle(10, 20, 30, 12). Fewer than four parts, or
		// parts that are not integers, throw a runtime exception.
		String[] parts = value.stringValue().split(",");
		return new Rectangle(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]),
				Integer.parseInt(parts[3]));
	}

	private void changed(String key) {
		// The refresh runs before the event, and the event carries null as its value.
		refresh();
		firePropertyChanged(key, null);
	}

	public boolean hasFromMultiplicity() {
		return hasFromMultiplicity;
	}

	public void setHasFromMultiplicity(boolean value) {
		if (value != hasFromMultiplicity) {
			hasFromMultiplicity = value;
			changed(DiagramKeys2.hasFromMultiplicity);
		}
	}

	public boolean hasToMultiplicity() {
		return hasToMultiplicity;
	}

	public void setHasToMultiplicity(boolean value) {
		if (value != hasToMultiplicity) {
			hasToMultiplicity = value;
			changed(DiagramKeys2.hasToMultiplicity);
		}
	}

	public Rectangle getFromMultiplicityBounds() {
		return fromMultiplicityBounds;
	}

	public void setFromMultiplicityBounds(Rectangle value) {
		fromMultiplicityBounds = value;
		changed(DiagramKeys2.fromMultiplicityBounds);
	}

	public Rectangle getToMultiplicityBounds() {
		return toMultiplicityBounds;
	}

	public void setToMultiplicityBounds(Rectangle value) {
		toMultiplicityBounds = value;
		changed(DiagramKeys2.toMultiplicityBounds);
	}
}
