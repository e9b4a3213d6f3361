package app.model;

/**
 * A page information entry of report options, as plugins see it.
 */
public interface PageInfo extends ModelObject
{
}
