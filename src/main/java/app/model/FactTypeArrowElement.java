/*
 * A fact type arrow shape that also stores the id of the opposite fact type's shape. The id is
 * written and read under DiagramKeys2.oppositeFactTypeUIModelId. Reading goes through the setter,
 * so a value that differs from the current one refreshes the shape and notifies listeners, just as
 * a direct set does.
 */
package app.model;

import java.io.IOException;
import java.util.Objects;

/**
 * A fact type arrow shape, with the id of the shape of the opposite fact type.
 */
public class FactTypeArrowElement extends DiagramElement3 {

	private String oppositeFactTypeUiModelId;

	public FactTypeArrowElement() {
		super(ModelElementTypes.factTypeArrow);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeString(elem, DiagramKeys2.oppositeFactTypeUIModelId, oppositeFactTypeUiModelId);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// The current id is passed as the third argument of readString.
		setOppositeFactTypeUiModelId(ElementIdentity.readString(elem, DiagramKeys2.oppositeFactTypeUIModelId, oppositeFactTypeUiModelId));
	}

	public void setOppositeFactTypeUiModelId(String value) {
		// Objects.equals accepts null on either side, so an unchanged value, null included, causes
		// no refresh and no event.
		if (!Objects.equals(value, oppositeFactTypeUiModelId)) {
			oppositeFactTypeUiModelId = value;
			refresh();
			firePropertyChanged(DiagramKeys2.oppositeFactTypeUIModelId, null);
		}
	}

	public String getOppositeFactTypeUiModelId() {
		return oppositeFactTypeUiModelId;
	}
}
