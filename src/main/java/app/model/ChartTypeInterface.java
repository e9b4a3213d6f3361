package app.model;

/**
 * Model interface for ChartType.
 */
public interface ChartTypeInterface extends MarkerBase {
	// No field
}
