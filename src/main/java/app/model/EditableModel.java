package app.model;

/**
 * An observable model whose changes are told to its listeners (ModelPropertySource).
 */
public interface EditableModel {
}
