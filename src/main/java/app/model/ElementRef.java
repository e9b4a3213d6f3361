package app.model;

/**
 * The name some elements give {@link ElementReference} in their collection accessors.
 */
public interface ElementRef extends ElementReference {
}
