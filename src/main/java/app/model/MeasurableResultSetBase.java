package app.model;

/** Base class for all measurable result elements.
*/
public class MeasurableResultSetBase extends AbstractMeasurable {
}
