package app.model;

/**
 * An item of a layout run that is ordered by the presentation it carries.
 */
public interface PresentationItem {

	PresentationBase getPresentation();
}
