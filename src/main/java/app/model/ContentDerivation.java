package app.model;

/**
 * The content of an XML schema simpleContent node: its restriction or its extension.
 */
public interface ContentDerivation {
}
