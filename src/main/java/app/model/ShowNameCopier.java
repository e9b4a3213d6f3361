package app.model;

/**
 * Merger of associations.
 */
public class ShowNameCopier extends ElementCopier {
}
