package app.model;

/**
 * Plugin view of a "DBColumnDomain" element as listed in a domain index's columns
 * (ModelElementWrapper16).
 */
public interface Attribute4 extends ModelObject
{
}
