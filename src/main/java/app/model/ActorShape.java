/*
 * Actor shape that keeps an int display option, saves it with the shape's attributes and reads it
 * back after the inherited fields.
 */
package app.model;

import java.io.IOException;

/**
 * An actor shape with its display option (3 unless changed).
 */
public class ActorShape extends DiagramElement3 {

	private int displayOption = 3;

	public ActorShape() {
		super(ModelElementTypes.actor);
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
		setDisplayOption(ElementIdentity.readInt(elem, DiagramKeys2.displayOption, displayOption));
	}

	/**
	 * Only a different value is stored; the shape then refreshes and fires a change under the
	 * displayOption key, with null as the second argument.
	 */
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
