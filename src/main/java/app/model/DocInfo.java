package app.model;

/**
 * A document information entry of report options, as plugins see it.
 */
public interface DocInfo extends ModelObject
{
}
