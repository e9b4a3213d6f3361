package app.model;

/**
 * Base of a presentation container (DefaultPresentationContainer is its plain concrete form).
 */
public abstract class PresentationContainerBase {
}
