package app.model;

/**
 * Merger of data stores and external entities of data flow diagrams.
 */
public class DFDataCopier extends DiagramCopier {
}
