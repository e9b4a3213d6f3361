package app.model;

/**
 * Plugin-side interface of one table domain ("DBTableDomain") of a table domain group.
 */
public interface DBTableDomainElement extends ModelObject {
}
