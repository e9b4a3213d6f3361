package app.model;

/**
 * The name some elements give {@link ElementFactory5}.
 */
public interface ListHolder extends ElementFactory5 {
}
