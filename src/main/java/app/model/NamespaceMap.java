package app.model;

/**
 * Plugin-side interface of a BPEL namespace map ("BPELNamespaceMap", a BPEL schema's namespaceMap; PropertyAliasWrapper).
 */
public interface NamespaceMap extends ModelObject {
}
