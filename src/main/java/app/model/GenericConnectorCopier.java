package app.model;

/**
 * Merger of generic connectors.
 */
public class GenericConnectorCopier extends ElementCopier {
}
