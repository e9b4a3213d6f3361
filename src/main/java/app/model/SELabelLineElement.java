/*
 * Shape-editor label line holding two optional strings, a top and a bottom text, saved as
 * attributes alongside what ShapeBase stores and read back when the shape loads.
 */
package app.model;

import java.io.IOException;

/**
 * The shape-editor label line: a line with a text above it and a text below it.
 */
public class SELabelLineElement extends ShapeBase {

	private String topText;
	private String bottomText;

	public SELabelLineElement() {
		super(ModelElementTypes.seLabelLine);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		// A null text is written as no attribute at all, so nothing is stored for it.
		if (topText != null)
			ElementIdentity.writeString(elem, "topText", topText);
		if (bottomText != null)
			ElementIdentity.writeString(elem, "bottomText", bottomText);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// The setters below only store the value, so loading the texts fires no change events and
		// causes no refresh.
		setTopText(ElementIdentity.readString(elem, "topText", topText));
		setBottomText(ElementIdentity.readString(elem, "bottomText", bottomText));
	}

	public void setTopText(String text) {
		topText = text;
	}

	public String getTopText() {
		return topText;
	}

	public void setBottomText(String text) {
		bottomText = text;
	}

	public String getBottomText() {
		return bottomText;
	}
}
