/*
 * Abstract subclass of BaseComponent that adds no members of its own.
 */
package app.model;

public abstract class SimulationBaseComponent extends BaseComponent {
	
}
