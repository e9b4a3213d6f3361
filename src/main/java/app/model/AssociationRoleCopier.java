package app.model;

/**
 * Merger of association roles and collaboration links.
 */
public class AssociationRoleCopier extends ElementCopier {
}
