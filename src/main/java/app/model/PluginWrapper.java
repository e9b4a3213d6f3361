package app.model;

/**
 * A named property of a diagram as seen by plugins (DiagramSettings3.getPropertyObject); no
 * caller reads anything from it yet, so it declares no members.
 */
public interface PluginWrapper {
}
