/*
 * Adds a show option to a diagram shape, saved as an int after the superclass attributes and read
 * back with the current value as the default.
 */
package app.model;

import java.io.IOException;

/**
 * A BMM business rule shape with its show option (1 unless changed).
 */
public class BMMBusinessRuleElement extends DiagramElement3 {

	private int showOption = 1;

	public BMMBusinessRuleElement() {
		super(ModelElementTypes.bmmBusinessRule);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeInt(elem, DiagramKeys2.showOption, showOption);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// Going through the setter means a loaded value that differs refreshes the shape and fires
		// a change, while a missing entry keeps the current value.
		setShowOption(ElementIdentity.readInt(elem, DiagramKeys2.showOption, showOption));
	}

	public void setShowOption(int value) {
		// Setting the current value again neither refreshes nor fires.
		if (value != showOption) {
			showOption = value;
			refresh();
			firePropertyChanged(DiagramKeys2.showOption, null);
		}
	}

	public int getShowOption() {
		return showOption;
	}
}
