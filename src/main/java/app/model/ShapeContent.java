package app.model;

/**
 * What a ShapeBase holds while it is attached to a diagram (ShapeBase.createData makes it on
 * attach, detach drops it). The base kind carries nothing; ImageData adds an image file.
 */
public class ShapeContent {
}
