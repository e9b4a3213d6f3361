package app.model;

/**
 * Merger of packages.
 */
public class PackageCopier extends DiagramCopier {
}
