/*
 * Diagram shape of a SysML constraint property that adds one int display option. The option is
 * saved alongside the inherited attributes and restored on read through the setter, so loading a
 * value different from the current one redraws the shape and notifies listeners.
 */
package app.model;

import java.io.IOException;

/**
 * A SysML constraint property shape with its display option.
 */
public class SysMLConstraintPropertyElement extends DiagramElement3 {

	private int displayOption;

	public SysMLConstraintPropertyElement() {
		super(ModelElementTypes.sysMLConstraintProperty);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeInt(elem, DiagramKeys2.displayOption, displayOption);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// Passes the current value as readInt's fallback, so a missing attribute leaves the option
		// as it was.
		setDisplayOption(ElementIdentity.readInt(elem, DiagramKeys2.displayOption, displayOption));
	}

	public void setDisplayOption(int value) {
		if (value != displayOption) {
			displayOption = value;
			refresh();
			firePropertyChanged(DiagramKeys2.displayOption, null);
		}
	}

	public int getDisplayOption() {
		return displayOption;
	}
}
