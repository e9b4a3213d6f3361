package app.model;

/**
 * What the element readers of one diagram import share while they read it; passed through to
 * every LinkPersistence.configureShape.
 */
public class DiagramOptions3 {
}
