package app.model;

/**
 * The importer of use case description diagrams.
 */
public class UseCaseDescriptionDiagramImporter implements DiagramImporter {
}
