/*
 * Adds two saved fields to the use case shape. writeAttributes appends them after the base
 * attributes, and readFields reads them after the base fields, each under its AUTO_BETWEEN or
 * STATUS_DISPLAY name.
 */
package app.model;

import java.io.IOException;

/**
 * The use case shape; it keeps whether it is placed between its neighbours on its own
 * (autoBetween) and how its status is shown (statusDisplay).
 */
public class UseCaseElement extends DiagramElement3 {

	public static final String AUTO_BETWEEN = "autoBetween";
	public static final String STATUS_DISPLAY = "statusDisplay";

	private boolean autoBetween;
	private int statusDisplay;

	public UseCaseElement() {
		super(ModelElementTypes.useCase);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeBoolean(elem, AUTO_BETWEEN, autoBetween);
		ElementIdentity.writeInt(elem, STATUS_DISPLAY, statusDisplay);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// Goes through the setters rather than assigning the fields directly, so a read value that
		// differs from the current one triggers refresh and a property change event.
		setAutoBetween(ElementIdentity.readBoolean(elem, AUTO_BETWEEN, autoBetween));
		setStatusDisplay(ElementIdentity.readInt(elem, STATUS_DISPLAY, statusDisplay));
	}

	public void setAutoBetween(boolean value) {
		// Equal values return early, so repeated sets fire no event; refresh runs before listeners
		// are told.
		if (value != autoBetween) {
			autoBetween = value;
			refresh();
			firePropertyChanged(AUTO_BETWEEN, null);
		}
	}

	public boolean isAutoBetween() {
		return autoBetween;
	}

	public void setStatusDisplay(int value) {
		if (value != statusDisplay) {
			statusDisplay = value;
			refresh();
			firePropertyChanged(STATUS_DISPLAY, null);
		}
	}

	public int getStatusDisplay() {
		return statusDisplay;
	}
}
