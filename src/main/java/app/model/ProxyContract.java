package app.model;

/**
 * Plugin-side interface of an XML schema minimum-inclusive facet ("XSDMinInclusive").
 */
public interface ProxyContract extends ModelObject {
}
