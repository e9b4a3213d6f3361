/*
 * Variant of XmlFactoryBase whose createDocumentBuilder always throws an Error; only createFactory
 * returns a parser, a DefaultDocumentParser.
 */
package app.model;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

class Jre15XmlFactory extends XmlFactoryBase {
	Jre15XmlFactory() {
	}

	@Override
	public DocumentBuilderWrapper createDocumentBuilder(DocumentBuilderFactory factory)
		throws ParserConfigurationException {
		// An Error, not an exception, so catch (Exception) does not stop it.
		throw new Error("Please use JRE 1.5.");
	}

	@Override
	public DocumentParser createFactory() {
		return new DefaultDocumentParser();
	}
}
