package app.model;

/**
 * The transform applied to a diagram's drawing when it is rendered to an image.
 */
public class RenderTransform extends java.awt.geom.AffineTransform {
}
