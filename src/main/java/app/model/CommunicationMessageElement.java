package app.model;

import java.io.IOException;

/**
 * Serializer for "CommunicationMessage" elements, tied to "CommunicationDiagram". The three
 * overrides only delegate to the superclass.
 */
public class CommunicationMessageElement extends ElementSerializer {
	public static final String dirKey = "0RvDir";

	public CommunicationMessageElement() {
		super("CommunicationMessage");
	}

	/**
	 * Lets subclasses pass their own element name.
	 */
	protected CommunicationMessageElement(String str) {
		super(str);
	}

	@Override
	public String getDiagramType() {
		return "CommunicationDiagram";
	}

	@Override
	protected XmlElement buildFrame(WriteContext context) throws IOException {
		return super.buildFrame(context);
	}

	@Override
	protected void layoutFrame(XmlElement xmlElement, ReadContext context) throws IOException, ParseException {
		super.layoutFrame(xmlElement, context);
	}

	@Override
	protected void layoutFrameWith(XmlElement xmlElement, ReadContext context, Rectangle2 bounds)
			throws IOException, ParseException {
		super.layoutFrameWith(xmlElement, context, bounds);
	}
}
