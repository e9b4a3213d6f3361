/*
 * Connector with a named head at each end: both names are written as XML attributes after the
 * connector's own and read back through the same setters, so each change refreshes the link and
 * fires a property change.
 */
package app.model;

import java.io.IOException;
import java.util.Objects;

/**
 * A connector whose ends carry a named head.
 */
public abstract class HeadedLink extends Connector {

	private String fromHeadName;
	private String toHeadName;

	public HeadedLink() {
		super(ModelElementTypes.mindConnector);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeString(elem, "fromHeadName", fromHeadName);
		ElementIdentity.writeString(elem, "toHeadName", toHeadName);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		setFromHeadName(ElementIdentity.readString(elem, "fromHeadName", fromHeadName));
		setToHeadName(ElementIdentity.readString(elem, "toHeadName", toHeadName));
	}

	public void setFromHeadName(String value) {
		// Setting an equal name, null included, does nothing: no refresh and no event; the event
		// carries null as its old value.
		if (!Objects.equals(value, fromHeadName)) {
			fromHeadName = value;
			refresh();
			firePropertyChanged("fromHeadName", null);
		}
	}

	public String getFromHeadName() {
		return fromHeadName;
	}

	public void setToHeadName(String value) {
		if (!Objects.equals(value, toHeadName)) {
			toHeadName = value;
			refresh();
			firePropertyChanged("toHeadName", null);
		}
	}

	public String getToHeadName() {
		return toHeadName;
	}
}
