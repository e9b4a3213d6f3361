package app.model;

/**
 * Creates the items of an element's owned list (comments, voices, references). An element keeps
 * the one it is given for a property and passes it on to that property's {@link ElementCommand}.
 */
public interface ElementFactory5 {
}
