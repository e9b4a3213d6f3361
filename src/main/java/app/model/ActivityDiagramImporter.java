package app.model;

/**
 * The importer of activity diagrams.
 */
public class ActivityDiagramImporter implements DiagramImporter {
}
