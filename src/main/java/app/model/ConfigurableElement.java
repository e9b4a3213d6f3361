package app.model;

/**
 * Base of the element interfaces whose settings are kept as properties (SimulationConfigurable).
 */
public interface ConfigurableElement {
}
