package app.model;

/**
 * Plugin-side interface of a component instance ("ComponentInstance" children).
 */
public interface ComponentInstance extends ModelObject {
}
