package app.model;

/**
 * The importer of component and deployment diagrams.
 */
public class ComponentDiagramImporter implements DiagramImporter {
}
