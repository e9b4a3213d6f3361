package app.model;

/**
 * Plugin-side interface of a column domain group ("DBColumnDomainContainer" children of a domain container).
 */
public interface ColumnDomain extends ModelObject {
}
