package app.model;

/**
 * The presenter of a diagram, taken from the PresenterCache by the synchronizers of its shapes.
 */
public interface Presenter {

    void setActive(boolean active);
}
