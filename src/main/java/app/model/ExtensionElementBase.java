package app.model;

/**
 * Base of the extension elements that declare nothing of their own.
 */
public class ExtensionElementBase {
}
