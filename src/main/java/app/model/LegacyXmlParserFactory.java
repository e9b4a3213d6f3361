package app.model;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/*
 * Vends only the default parser; creating a document builder is not supported.
 */
class LegacyXmlParserFactory extends XmlFactoryBase {
    
    LegacyXmlParserFactory() {
        super();
    }

    @Override
    public DocumentBuilderWrapper createDocumentBuilder(DocumentBuilderFactory factory) throws ParserConfigurationException {
        // Throws Error, not ParserConfigurationException, so callers catching that exception or
        // Exception will not catch it.
        throw new Error("This method is no longer available.");
    }

    @Override
    public DocumentParser createFactory() {
        return new DefaultDocumentParser();
    }

}
