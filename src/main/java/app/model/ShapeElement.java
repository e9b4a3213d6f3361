package app.model;

/**
 * The user interface editor shape that AbstractShapeLoader reads (AbstractUserInterfaceEditor's
 * default kind).
 */
public class ShapeElement extends AbstractUserInterfaceEditor {
}
