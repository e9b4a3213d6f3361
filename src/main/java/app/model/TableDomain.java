package app.model;

/**
 * Plugin-side interface of a table domain group ("DBTableDomainContainer" children of a domain container).
 */
public interface TableDomain extends ModelObject {
}
