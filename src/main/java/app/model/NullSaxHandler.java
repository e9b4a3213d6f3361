/*
 * SAX element handler whose start and ignore callbacks do nothing, so any element routed to it
 * produces no model content.
 */
package app.model;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

class NullSaxHandler extends XmlElementHandler {

	public NullSaxHandler(ParseContext ctx) {
		super(ctx);
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes, ReservedPlaceholder ph) throws SAXException {
	}

	@Override
	public void ignoreElement(String uri, String localName, String qName, Attributes attributes, ReservedPlaceholder ph) {
	}
}
