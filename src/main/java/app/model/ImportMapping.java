package app.model;

/**
 * The mapping an import keeps while the imported project loads.
 */
public class ImportMapping
{
}
