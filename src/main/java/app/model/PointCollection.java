package app.model;

/**
 * An ordered set of points (PointList).
 */
public interface PointCollection {
}
