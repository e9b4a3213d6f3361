package app.model;

/**
 * A shape that shows the flags of a feature, each resolved against its diagram's settings.
 */
public interface FeatureDisplaySettings
{
}
