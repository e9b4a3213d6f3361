package app.model;

/**
 * The importer of one kind of diagram, as DiagramFactory makes it for that kind.
 */
public interface DiagramImporter {
}
