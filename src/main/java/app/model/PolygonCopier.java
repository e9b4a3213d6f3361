package app.model;

/**
 * Merger of polygons.
 */
public class PolygonCopier extends DiagramCopier {
}
