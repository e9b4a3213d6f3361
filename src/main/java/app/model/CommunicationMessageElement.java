/*
 * Communication message element whose default constructor registers the name CommunicationMessage
 * while getTypeName answers CommunicationDiagram; reading and writing of attributes and fields
 * pass straight through to DiagramElement3.
 */
package app.model;

import java.io.IOException;

public class CommunicationMessageElement extends DiagramElement3 {
	public static final String dirKey = "0RvDir";

	public CommunicationMessageElement() {
		super("CommunicationMessage");
	}

	/**
	 * Lets a subclass register under its own element name.
	 */
	protected CommunicationMessageElement(String str) {
		super(str);
	}

	@Override
	public String getTypeName() {
		return "CommunicationDiagram";
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		return super.writeAttributes(context);
	}

	@Override
	protected void readFields(XmlElement xmlElement, ReadContext context) throws IOException, ParseException {
		super.readFields(xmlElement, context);
	}

	@Override
	protected void readAttributes(XmlElement xmlElement, ReadContext context, WriteOptions bounds)
			throws IOException, ParseException {
		super.readAttributes(xmlElement, context, bounds);
	}
}
