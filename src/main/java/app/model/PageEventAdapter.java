package app.model;

/**
 * Base of the handlers that act while a document's pages and cells are laid out.
 */
public class PageEventAdapter {
}
