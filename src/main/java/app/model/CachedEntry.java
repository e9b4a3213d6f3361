package app.model;

/**
 * An element loaded during a batch, with the record it was read from.
 */
class CachedEntry {
	final ModelNode2 element;
	final XmlElement xml;

	CachedEntry(ModelNode2 element, XmlElement xml) {
		this.element = element;
		this.xml = xml;
	}
}
