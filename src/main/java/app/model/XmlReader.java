package app.model;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads an XmlElement tree from the XML that XmlWriter writes, and serves as the read context
 * while the elements in it are loaded.
 */
public class XmlReader extends ReadContext {
	private final InputStream in;
	private final String encoding;

	public XmlReader(InputStream in, String encoding) {
		this.in = in;
		this.encoding = encoding;
	}

	/**
	 * Parses the stream and returns its root element. The stream is not closed. A root
	 * "version" property becomes this context's version.
	 */
	public XmlElement read() throws IOException, ParseException {
		// the parser closes what it reads; the caller's stream stays open, as said above
		InputSource source = new InputSource(new FilterInputStream(in) {
			public void close() {
			}
		});
		source.setEncoding(encoding);
		Element root;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			root = factory.newDocumentBuilder().parse(source)
					.getDocumentElement();
		} catch (ParserConfigurationException | SAXException e) {
			throw new ParseException(e.getMessage(), e);
		}
		XmlElement element = toElement(root);
		PropertyValue v = element.getProperty("version");
		if (v != null)
			version = v.stringValue();
		return element;
	}

	private static XmlElement toElement(Element node) {
		XmlElement element = new XmlElement();
		if (!XmlWriter.ELEMENT.equals(node.getTagName()))
			element.setType(node.getTagName());
		if (node.hasAttribute(XmlWriter.ID))
			element.setId(node.getAttribute(XmlWriter.ID));
		if (node.hasAttribute(XmlWriter.NAME))
			element.setName(node.getAttribute(XmlWriter.NAME));
		if (node.hasAttribute(XmlWriter.VALUE))
			element.setValue(node.getAttribute(XmlWriter.VALUE));
		for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element))
				continue;
			Element child = (Element) n;
			if (XmlWriter.PROPERTY.equals(child.getTagName()))
				element.setProperty(child.getAttribute(XmlWriter.NAME), toPropertyValue(child),
						false);
			else
				element.setChildren(new Object[] { toValue(child) }, true);
		}
		return element;
	}

	private static Object toPropertyValue(Element property) {
		if (property.hasAttribute(XmlWriter.LIST)) {
			java.util.List<Object> values = new java.util.ArrayList<Object>();
			for (Node n = property.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element)
					values.add(toValue((Element) n));
			return values.toArray();
		}
		for (Node n = property.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				return toValue((Element) n);
		return property.getTextContent();
	}

	private static Object toValue(Element node) {
		if (XmlWriter.VALUE.equals(node.getTagName()))
			return node.getTextContent();
		if (XmlWriter.REF.equals(node.getTagName()))
			return new TypeRef(node.getAttribute(XmlWriter.PATH));
		return toElement(node);
	}

	/**
	 * Which history a reader carries is not known from its callers; returns null.
	 */
	public ModelHistory getHistory() {
		return null;
	}
}
