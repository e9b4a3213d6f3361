package app.model;

/**
 * Plugin-side business rule element interface.
 */
public interface BusinessRule2 extends ModelObject {
}
