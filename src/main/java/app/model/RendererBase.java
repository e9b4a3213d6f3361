package app.model;

/**
 * The base of the renderers; FallbackRenderer is the one that adds nothing to it.
 */
public class RendererBase {
}
