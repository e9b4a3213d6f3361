package app.model;

/**
 * A document builder as an XmlFactoryBase vends it.
 */
class DocumentBuilderWrapper {
}
