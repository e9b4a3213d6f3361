/*
 * Getter-only contract for an element's name, alias and diagram element.
 */
package app.model;

public interface NamedElementInfo {
    public abstract String getName();

    public abstract String getAlias();

    public abstract DiagramElement2 asDiagramElement();
}
