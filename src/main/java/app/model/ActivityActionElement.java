/*
 * Activity action diagram element with one boolean flag. The flag is written and read as the
 * "flagged" XML attribute and announced through a property change when it changes.
 */
package app.model;

import java.io.IOException;

public class ActivityActionElement extends DiagramElement3 {

	public ActivityActionElement() {
		super(ModelElementTypes.activityAction);
	}

	private boolean flagged;

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeBoolean(elem, "flagged", flagged);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// The current flag is the default, so a missing attribute leaves it unchanged. Going
		// through setFlagged refreshes and notifies only when the value really changes.
		setFlagged(ElementIdentity.readBoolean(elem, "flagged", flagged));
	}

	public void setFlagged(boolean value) {
		if (value != flagged) {
			flagged = value;
			refresh();
			firePropertyChanged("flagged", null);
		}
	}

	public boolean isFlagged() {
		return flagged;
	}
}
