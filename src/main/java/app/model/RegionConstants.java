package app.model;

/**
 * A shape divided into regions that can show their names.
 */
public interface RegionConstants
{
   boolean isShowRegionName();
}
