package app.model;

/**
 * Base of the measurable result elements (MeasurableResultSetBase).
 */
public abstract class AbstractMeasurable {
}
