package app.model;

/**
 * Resource names of the element icons IconCache loads.
 */
public interface IconKeys {
    String SE_RECTANGLE_SHAPE = "icons/shape/SERectangleShape.png";
    String IMAGE = "icons/shape/Image.png";
}
