package app.model;

/**
 * Thrown when the store index that should hold an element's record cannot be found or opened.
 */
public class IndexLoadException extends Exception {
}
