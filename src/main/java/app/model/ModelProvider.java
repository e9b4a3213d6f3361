package app.model;

/**
 * Plugin-side interface of a diagram element that hands out its wrapped element (ModelWrapper4,
 * WrappedElementModel, WrappedElementPresenter).
 */
public interface ModelProvider {
}
