/*
 * Extends a business rule node with the shape's size before its last expand toggle. Saving appends
 * it as "width,height" text after the superclass attributes, and loading parses that text back.
 */
package app.model;

import java.awt.Dimension;
import java.io.IOException;

/**
 * A BMM business process shape: expandable, keeping the size it had before it was last toggled.
 */
public class BMMBusinessProcessElement extends BusinessRuleNode {

	private Dimension sizeBeforeToggleExpanded;

	public BMMBusinessProcessElement() {
		super(ModelElementTypes.bmmBusinessProcess);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		// A null size writes no entry, and loading then leaves the field as it was.
		if (sizeBeforeToggleExpanded != null) {
			ElementIdentity.writeString(elem, DiagramKeys2.sizeBeforeToggleExpanded,
					sizeBeforeToggleExpanded.width + "," + sizeBeforeToggleExpanded.height);
		}
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext reader) throws IOException, ParseException {
		super.readFields(elem, reader);
		String size = ElementIdentity.readString(elem, DiagramKeys2.sizeBeforeToggleExpanded, null);
		if (size != null) {
			// Splits on the first comma, so "120, 80" trims to width 120 and height 80. Text
			// without a comma, or with a part that is not a number, throws from substring or
			// parseInt.
			int comma = size.indexOf(',');
			setSizeBeforeToggleExpanded(new Dimension(Integer.parseInt(size.substring(0, comma).trim()),
					Integer.parseInt(size.substring(comma + 1).trim())));
		}
	}

	public void setSizeBeforeToggleExpanded(Dimension size) {
		sizeBeforeToggleExpanded = size;
	}

	public Dimension getSizeBeforeToggleExpanded() {
		return sizeBeforeToggleExpanded;
	}
}
