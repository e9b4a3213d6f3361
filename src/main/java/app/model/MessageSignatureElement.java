/*
 * Holds the display settings of a message connector: whether it is folded, and three integer
 * settings for how its operation signature shows. Each setter changes its field only when the
 * value differs, then refreshes the element and fires a property change named after the field,
 * with null as the second argument. Reading goes through the setters, so a load that brings a
 * different value causes the same refresh and event. Writing saves all four settings under their
 * field names after the Connector's attributes.
 */
package app.model;

import java.io.IOException;

/**
 * A message connector that can be folded and can show its operation signature.
 */
public abstract class MessageSignatureElement extends Connector {

	private boolean folded;
	private int showParameterNamesInMessageOperationSignature;
	private int showArgumentsInMessageOperationSignature;
	private int showMessageOperationSignature;

	public MessageSignatureElement() {
		super(ModelElementTypes.message);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		// The keys written here must match the keys read in readFields, or a saved setting is lost
		// on load.
		ElementIdentity.writeBoolean(elem, "folded", folded);
		ElementIdentity.writeInt(elem, "showParameterNamesInMessageOperationSignature", showParameterNamesInMessageOperationSignature);
		ElementIdentity.writeInt(elem, "showArgumentsInMessageOperationSignature", showArgumentsInMessageOperationSignature);
		ElementIdentity.writeInt(elem, "showMessageOperationSignature", showMessageOperationSignature);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// The current value is the fallback for a missing key, so an absent entry keeps the
		// setting and fires nothing.
		setFolded(ElementIdentity.readBoolean(elem, "folded", folded));
		setShowParameterNamesInMessageOperationSignature(ElementIdentity.readInt(elem, "showParameterNamesInMessageOperationSignature", showParameterNamesInMessageOperationSignature));
		setShowArgumentsInMessageOperationSignature(ElementIdentity.readInt(elem, "showArgumentsInMessageOperationSignature", showArgumentsInMessageOperationSignature));
		setShowMessageOperationSignature(ElementIdentity.readInt(elem, "showMessageOperationSignature", showMessageOperationSignature));
	}

	public void setFolded(boolean value) {
		// An equal value returns early, so setting the same value again causes no refresh and no
		// event.
		if (value != folded) {
			folded = value;
			refresh();
			firePropertyChanged("folded", null);
		}
	}

	public boolean getFolded() {
		return folded;
	}

	public void setShowParameterNamesInMessageOperationSignature(int value) {
		if (value != showParameterNamesInMessageOperationSignature) {
			showParameterNamesInMessageOperationSignature = value;
			refresh();
			firePropertyChanged("showParameterNamesInMessageOperationSignature", null);
		}
	}

	public int getShowParameterNamesInMessageOperationSignature() {
		return showParameterNamesInMessageOperationSignature;
	}

	public void setShowArgumentsInMessageOperationSignature(int value) {
		if (value != showArgumentsInMessageOperationSignature) {
			showArgumentsInMessageOperationSignature = value;
			refresh();
			firePropertyChanged("showArgumentsInMessageOperationSignature", null);
		}
	}

	public int getShowArgumentsInMessageOperationSignature() {
		return showArgumentsInMessageOperationSignature;
	}

	public void setShowMessageOperationSignature(int value) {
		if (value != showMessageOperationSignature) {
			showMessageOperationSignature = value;
			refresh();
			firePropertyChanged("showMessageOperationSignature", null);
		}
	}

	public int getShowMessageOperationSignature() {
		return showMessageOperationSignature;
	}
}
