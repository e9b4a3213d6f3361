package app.model;

/**
 * A watermark option of report options, as plugins see it.
 */
public interface WatermarkOption extends ModelObject
{
}
