/*
 * Stores the id of the created sequence object as one extra string attribute, written after and
 * read after the Connector's own fields under DiagramKeys2.sequenceObjectId, and loading goes
 * through the setter.
 */
package app.model;

import java.io.IOException;
import java.util.Objects;

/**
 * A create message connector of the older kind, with the id of the sequence object it creates.
 */
public class SequenceCreateMessageDeprecatedElement extends Connector {

	private String sequenceObjectId;

	public SequenceCreateMessageDeprecatedElement() {
		super(ModelElementTypes.sequenceCreateMessage);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeString(elem, DiagramKeys2.sequenceObjectId, sequenceObjectId);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// The current id is the fallback passed to readString, and the setter means a read that
		// changes the id also refreshes and notifies.
		setSequenceObjectId(ElementIdentity.readString(elem, DiagramKeys2.sequenceObjectId, sequenceObjectId));
	}

	public void setSequenceObjectId(String value) {
		// Objects.equals counts two nulls as equal, so the same id again refreshes nothing and
		// fires nothing; listeners get null as the old value.
		if (!Objects.equals(value, sequenceObjectId)) {
			sequenceObjectId = value;
			refresh();
			firePropertyChanged(DiagramKeys2.sequenceObjectId, null);
		}
	}

	public String getSequenceObjectId() {
		return sequenceObjectId;
	}
}
