package app.model;

/**
 * Receives the text of a PlaceholderTextField once typing in it has paused.
 */
public interface SearchHandler {
    void search(String text);
}
