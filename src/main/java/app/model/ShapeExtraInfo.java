package app.model;

/**
 * What a shape tag carries beside its record list; ShapeDefinition keeps it with the records.
 */
public class ShapeExtraInfo
{
}
