package app.model;

/**
 * Plugin view of a "DBColumnOrderDomain" element: a column order of a domain index
 * (ModelElementWrapper16's column orders).
 */
public interface DomainColumn extends ModelObject
{
}
