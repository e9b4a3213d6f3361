package app.model;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Base of the XML factories: vends the document builder and the parser the program reads XML with.
 */
abstract class XmlFactoryBase {

	public abstract DocumentBuilderWrapper createDocumentBuilder(DocumentBuilderFactory factory)
		throws ParserConfigurationException;

	public abstract DocumentParser createFactory();
}
