package app.model;

/**
 * The state a {@link ViewStateHandler} holds for its view and hands over through
 * setViewState/getViewState.
 */
public interface ViewStateData {
}
