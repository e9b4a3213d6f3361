package app.model;

/**
 * The importer of interaction diagrams.
 */
public class InteractionDiagramImporter implements DiagramImporter {
}
