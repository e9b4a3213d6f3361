package app.model;

/**
 * What a property editor is given when it makes its editor or renderer component.
 */
public interface RendererContext {
}
