/*
 * Subclass of ProjectSourceBase that adds no members; it inherits all behavior.
 */
package app.model;

public class ProjectSource extends ProjectSourceBase {
}
