package app.model;

/**
 * The importer of grid diagrams.
 */
public class GridDiagramImporter implements DiagramImporter {
}
