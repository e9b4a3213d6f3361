package app.model;

import java.util.Map;
import java.util.Properties;

/**
 * The properties of one XMP metadata schema, keyed by their prefixed names. toString gives the
 * rdf:Description element that declares the schema's namespace and holds each property.
 */
public class PdfMetadataBase extends Properties {

	private static final long serialVersionUID = 1L;

	/** The namespace declaration, such as xmlns:pdf="http://ns.adobe.com/pdf/1.3/". */
	private final String namespace;

	public PdfMetadataBase(String namespace) {
		this.namespace = namespace;
	}

	public synchronized String toString() {
		StringBuilder xml = new StringBuilder("<rdf:Description rdf:about=\"\" ").append(namespace).append(">\n");
		for (Map.Entry<Object, Object> entry : entrySet()) {
			String value = entry.getValue().toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
			xml.append('<').append(entry.getKey()).append('>').append(value).append("</").append(entry.getKey()).append(">\n");
		}
		return xml.append("</rdf:Description>\n").toString();
	}
}
