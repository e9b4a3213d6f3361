package app.model;

/**
 * An XML schema element with XML model and annotation children over the namespace-and-location
 * template, with its members under the names its wrapper XmlClassWrapper calls (template order).
 */
public class XmlClassElement extends ImportableElement10 {
	public XmlClassElement(ElementType type) {
		super(type);
	}
}
