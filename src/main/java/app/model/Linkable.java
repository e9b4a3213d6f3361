package app.model;

/**
 * A diagram element as seen by plugins (DiagramSettings3.getElement, DiagramElementWrapper
 * implements it); no caller reads anything from it through this type, so it declares no members.
 */
public interface Linkable {
}
