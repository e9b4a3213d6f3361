package app.model;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes an XmlElement tree as UTF-8 XML. An element's tag is its type ("element" when it has
 * none) with id, name and value attributes; each property is a "property" child holding its text, one
 * element or reference, or with list="true" a sequence of "value", "ref" and element children;
 * the element's children follow as "value", "ref" and element children. Null values are left
 * out.
 */
public class XmlWriter {
	static final String ELEMENT = "element";
	static final String PROPERTY = "property";
	static final String VALUE = "value";
	static final String REF = "ref";
	static final String ID = "id";
	static final String NAME = "name";
	static final String PATH = "path";
	static final String LIST = "list";

	/**
	 * Writes the tree to the stream, which is flushed and left open.
	 */
	public void write(XmlElement root, OutputStream out) throws IOException {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			doc.appendChild(toNode(doc, root));
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			transformer.transform(new DOMSource(doc), new StreamResult(out));
			out.flush();
		} catch (ParserConfigurationException | TransformerException e) {
			throw new IOException(e);
		}
	}

	private static Element toNode(Document doc, XmlElement element) {
		Element node = doc.createElement(element.getType() == null ? ELEMENT : element.getType());
		if (element.getId() != null)
			node.setAttribute(ID, element.getId());
		if (element.getName() != null)
			node.setAttribute(NAME, element.getName());
		if (element.getValue() != null)
			node.setAttribute(VALUE, element.getValue());
		for (PropertyValue property : element.getProperties()) {
			Object value = property.getValue();
			if (value == null)
				continue;
			Element p = doc.createElement(PROPERTY);
			p.setAttribute(NAME, property.getName());
			if (value instanceof Object[]) {
				p.setAttribute(LIST, "true");
				for (Object v : (Object[]) value)
					if (v != null)
						p.appendChild(toValueNode(doc, v));
			} else if (value instanceof String)
				p.setTextContent((String) value);
			else
				p.appendChild(toValueNode(doc, value));
			node.appendChild(p);
		}
		for (Object child : element.getChildren())
			if (child != null)
				node.appendChild(toValueNode(doc, child));
		return node;
	}

	private static Element toValueNode(Document doc, Object value) {
		if (value instanceof XmlElement)
			return toNode(doc, (XmlElement) value);
		if (value instanceof TypeRef) {
			Element ref = doc.createElement(REF);
			ref.setAttribute(PATH, ((TypeRef) value).getPath());
			return ref;
		}
		Element v = doc.createElement(VALUE);
		v.setTextContent(String.valueOf(value));
		return v;
	}
}
