package app.model;

/**
 * The importer of chart diagrams.
 */
public class ChartDiagramImporter implements DiagramImporter {
}
