package app.model;

/**
 * Plugin-side interface of a table domain group's table list (DBTableDomainCollection), the
 * TableDomain a domain container hands out.
 */
public interface DBTableCollection extends TableDomain {
}
