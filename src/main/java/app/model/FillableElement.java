package app.model;

/**
 * A diagram element whose fill a FillColorModel keeps: it may carry a fill of its own model, and
 * it is redrawn and told when its fill changes.
 */
public interface FillableElement {
	/** The fill the element's model gives it, or null when it gives none. */
	DefaultFill getModelFill();

	/** Marks the element for redrawing. */
	void invalidate();

	/** Tells the element's listeners that the property changed. */
	void notifyPropertyChanged(String property);
}
