package app.model;

/**
 * The presentation of a shape (not a link) on a layout canvas.
 */
public class NodePresentation extends PresentationBase {
}
