package app.model;

/**
 * Plugin-side interface of an XML item of a BPEL schema ("BPELXML", its xmls list; PropertyAliasWrapper).
 */
public interface XmlContent extends ModelObject {
}
